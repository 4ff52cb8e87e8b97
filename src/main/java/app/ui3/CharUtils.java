/*
 * Draws a crossfade between keyed contents and a text with completion overlays, each as a box
 * layout node, and adds small numeric, character and range helpers. The crossfade entry point
 * builds a transition from a Boolean target and hands it to the keyed crossfade, which remembers
 * the list of visible keys and a map from key to content lambda across recompositions. The text
 * renderer remembers the CompletionState spans of its text and lets each one draw before the main
 * content frame. Each composable opens a restart group first and, on closing it, stores a block
 * that reruns it with the same arguments and the caller's original flags. The remaining helpers
 * are pure functions that throw IllegalArgumentException on an empty range, a bad radix or a
 * non-positive step.
 */
package app.ui3;

import app.box.BoxMeasurePolicy;

import app.ui2.EffectCallback;

import app.fling.ItemContent;
import app.fling.ScopeUpdate;

import app.runtime.Applier;
import app.runtime.Composer;
import app.runtime.ComposeNode;
import runtime.ComposeSlotFn;
import app.runtime.ComposeUtils;
import runtime.ComposerSentinels;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import app.runtime.MapValue;
import app.runtime.RecomposeScope;
import runtime.StateHolder;

import app.touch.TouchHandler;

import ui.AlignmentCompanion;
import modifier.ConsoleMessageHolder;
import ui.ModifierCompanion;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.sequences.SequencesKt;

import app.settings.ui.ToStringHelper;

import app.selection.IdentityFunction;
import app.selection.SelectionLambda;

import app.transition.CrossfadeTarget;
import app.transition.PunctuationStyles;
import app.transition.TextMode;
import app.transition.TransitionUtils;

import app.text.MutableSpannedText;
import app.text.SpannedSequence;

import app.image.ImageComposable;
import x0.MeasurePolicy;

import app.action.ActionKind;
import node.ComposeLayoutParam;
import node.ReadModeState;

import app.persistent.ActionKey;
import app.persistent.ComposableLambdaFactory;

import app.hash.HashUtil;

import app.autocomplete.CompletionState;

import app.project.window.ActionContentLambda;

import app.snapshot.SnapshotList;

import app.lists.ListOps;

import kotlin.Unit;

import app.ranges.ClosedRange;
import app.ranges.IntProgression;
import app.ranges.IntRange;

import app.iterators.ListIteratorWrapper;


import app.function.Function1;
import app.function.Function2;

/**
 * Holds only static methods.
 */
public abstract class CharUtils {
    public static final void crossfadeWithLabel(Boolean targetState, ConsoleMessageHolder modifier, PunctuationStyles animationSpec, String label, ActionKey content, Composer composer, int changed) {
        composer.startRestartGroup(-310686752);
        // Each argument has a 3-bit slot in the flags. When the caller left the targetState slot
        // at 0, it is filled with 4 if composer.changed reports a change and 2 if not. The
        // constant ORed in fills fixed bits in the modifier, spec and label slots. The content
        // slot is filled the same way from changedInstance.
        int dirty = ((changed & 0xe) == 0 ? changed | (composer.changed(targetState) ? 4 : 2) : changed) | 0xcb0;
        if ((changed & 0xe000) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        ConsoleMessageHolder usedModifier;
        PunctuationStyles usedSpec;
        String usedLabel;
        // The mask keeps the low two bits of each slot, and 9362 is the value 2 in every slot,
        // which is what the code writes when nothing changed. Only then, and only when the
        // composer allows skipping, is the body skipped and the incoming arguments kept for the
        // restart block.
        if ((0xb6db & dirty) == 9362 && composer.skipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
            usedSpec = animationSpec;
            usedLabel = label;
        } else {
            ModifierCompanion defaultModifier = ModifierCompanion.INSTANCE;
            TextMode defaultSpec = TransitionUtils.tween(0, 0, null, 7);
            // The target flags pass through unchanged, together with part of the higher flags
            // shifted down. The content flags keep their 0xe000 position.
            crossfadeItems(TransitionUtils.updateTransition(targetState, "Crossfade", composer, dirty & 0xe | dirty >> 6 & 0x70, 0), defaultModifier, defaultSpec, null, content, composer,
                    dirty & 0x70 | 0x200 | dirty & 0xe000);
            usedModifier = defaultModifier;
            usedSpec = defaultSpec;
            usedLabel = "Crossfade";
        }
        // endRestartGroup returns null when nothing inside needs to recompose, and then no restart
        // block is stored.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScopeUpdate(targetState, usedModifier, usedSpec, usedLabel, content, changed, 3);
        }
    }

    /**
     * The visible keys and their content lambdas survive between calls through remembered slots.
     * They change only when the target has no lambda yet, or once the transition has settled.
     */
    public static final void crossfadeItems(CrossfadeTarget crossfadeTarget, ConsoleMessageHolder consoleMessageHolder, PunctuationStyles defaultContentSizeBehavior, Function1 function1, ActionKey actionKey, Composer composer, int changed) {
        composer.startRestartGroup(679005231);
        if ((changed & 0xe) == 0) {
            composer.changed(crossfadeTarget);
        }
        if ((changed & 0x70) == 0) {
            composer.changed(consoleMessageHolder);
        }
        if ((changed & 0xe000) == 0) {
            composer.changedInstance(actionKey);
        }
        IdentityFunction defaultKey = IdentityFunction.INSTANCE;
        // Keys currently shown, kept across recompositions
        composer.startReplaceableGroup(-492369756);
        Object rememberedValue = composer.rememberedValue();
        EmptyMarker empty = ComposerSentinels.EMPTY;
        if (rememberedValue == empty) {
            // On first composition the list starts with the transition's current key, so the
            // current content shows before any target change.
            SnapshotList initialList = new SnapshotList();
            rememberedValue = initialList;
            initialList.add(crossfadeTarget.initialKey());
            composer.updateRememberedValue(rememberedValue);
        }
        composer.end(false);
        SnapshotList list = (SnapshotList) rememberedValue;
        // A separate group for the map keeps its remembered slot apart from the list's, even
        // though both groups use the same key.
        composer.startReplaceableGroup(-492369756);
        Object rememberedMap = composer.rememberedValue();
        if (rememberedMap == empty) {
            rememberedMap = new LinkedHashMap<>();
            composer.updateRememberedValue(rememberedMap);
        }
        composer.end(false);
        Map map = (Map) rememberedMap;
        Object currentKey = crossfadeTarget.initialKey();
        StateHolder target = crossfadeTarget.targetState;
        // This runs only once the transition has settled on its target while the list still holds
        // other keys. sortWith (removeAll with the predicate) drops every key other than the target
        // and the map is cleared so that every content lambda is rebuilt against the trimmed list.
        if (Intrinsics.areEqual(currentKey, target.getValue()) && (list.size() != 1 || !Intrinsics.areEqual(list.get(0), target.getValue()))) {
            composer.startReplaceableGroup(-928916520);
            boolean targetChanged = composer.changed(crossfadeTarget);
            Object rememberedPredicate = composer.rememberedValue();
            // The predicate is rebuilt only when the transition object changes or on first use, so
            // it always captures the current transition.
            if (targetChanged || rememberedPredicate == empty) {
                rememberedPredicate = new SelectionLambda(crossfadeTarget, 0);
                composer.updateRememberedValue(rememberedPredicate);
            }
            Function1 predicate = (Function1) rememberedPredicate;
            composer.end(false);
            TouchHandler.sortWith(list, predicate);
            map.clear();
        }
        // A missing lambda for the target means the target is new or the map was just cleared. The
        // search finds the target's index in the list: if it is absent it is appended, otherwise
        // the same value is written back at that index. Every lambda is then rebuilt. Example:
        // list [A] with target B becomes [A, B], and both get lambdas, so both render during the
        // crossfade.
        if (!map.containsKey(target.getValue())) {
            ListIterator iterator = list.listIterator();
            int index = 0;
            while (true) {
                ListIteratorWrapper wrapper = (ListIteratorWrapper) iterator;
                if (!wrapper.hasNext()) {
                    index = -1;
                    break;
                }
                if (Intrinsics.areEqual(wrapper.next(), target.getValue())) {
                    break;
                }
                index++;
            }
            if (index == -1) {
                list.add(target.getValue());
            } else {
                list.set(index, target.getValue());
            }
            map.clear();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                Object key = list.get(i);
                // Each lambda captures the transition, the spec, its own key and the caller's
                // content, so each item renders for its own key.
                map.put(key, ComposableLambdaFactory.create(composer, -1426421288, new ItemContent(crossfadeTarget, defaultContentSizeBehavior, key, actionKey, 2)));
            }
        }
        // Box layout node holding one child per visible key
        composer.startReplaceableGroup(733328855);
        // The measure policy places children at TOP_START.
        MeasurePolicy measurePolicy = BoxMeasurePolicy.box(AlignmentCompanion.TOP_START, false, composer);
        composer.startReplaceableGroup(-1323940314);
        int keyHash = composer.compositeKeyHash;
        CompositionLocalMap locals = composer.currentLocalMap();
        ReadModeState constructor = ActionKind.CONSTRUCTOR;
        ActionKey materialized = ImageComposable.materialize(consoleMessageHolder);
        // Emitting a node requires composer.applier to be an Applier; otherwise invalidApplier is
        // called.
        if (!(composer.applier instanceof Applier)) {
            ComposeUtils.invalidApplier();
            throw null;
        }
        composer.validateNode();
        // A new node is created with the constructor only while inserting; otherwise the node
        // already in place is reused.
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposeUtils.set(composer, ActionKind.SET_POLICY, measurePolicy);
        ComposeUtils.set(composer, ActionKind.SET_LOCALS, locals);
        ComposeLayoutParam layoutParam = ActionKind.SET_PARAM;
        // The composite key hash is written only when inserting or when the remembered value
        // differs from the current hash, so an unchanged node is not updated again.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            ToStringHelper.setNodeState(keyHash, composer, keyHash, layoutParam);
        }
        ToStringHelper.startContent(0, materialized, new ComposeSlotFn(composer), composer, 2058660585);
        composer.startReplaceableGroup(-1621447954);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object key = list.get(i);
            // A movable group keyed by the item's key keeps each item's slots attached to that key
            // when the list is trimmed or reordered. A key without a lambda gets an empty group.
            composer.startMovableGroup(-450541366, key);
            Function2 itemContent = (Function2) map.get(key);
            if (itemContent != null) {
                itemContent.invoke(composer, 0);
            }
            composer.end(false);
        }
        // Closes the content and node groups that startContent and the node emission opened.
        ToStringHelper.endLayout(composer, false, false, true, false);
        composer.end(false);
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScopeUpdate(crossfadeTarget, consoleMessageHolder, defaultContentSizeBehavior, defaultKey, actionKey, changed, 4);
        }
    }

    /**
     * Renders the text's completion providers and then the caller's content inside one box node.
     * The text and content slots in the flags decide whether the body can be skipped.
     */
    public static final void renderText(MutableSpannedText mutableSpannedText, ActionKey content, Composer composer, int changed) {
        composer.startRestartGroup(-1083306639);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(mutableSpannedText) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the low bits of both slots. 18 means both slots hold 2 (unchanged)
        // and bit 0 is clear, which is the only case that may skip.
        if ((dirty & 0x13) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(733328855);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            MeasurePolicy measurePolicy = BoxMeasurePolicy.box(AlignmentCompanion.TOP_START, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compositeKeyHash;
            CompositionLocalMap locals = composer.currentLocalMap();
            ReadModeState constructor = ActionKind.CONSTRUCTOR;
            ActionKey materialized = ImageComposable.materialize(modifier);
            if (!(composer.applier instanceof Applier)) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.validateNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, ActionKind.SET_POLICY, measurePolicy);
            ComposeUtils.set(composer, ActionKind.SET_LOCALS, locals);
            ComposeLayoutParam layoutParam = ActionKind.SET_PARAM;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ToStringHelper.setNodeState(keyHash, composer, keyHash, layoutParam);
            }
            ToStringHelper.startContent(0, materialized, new ComposeSlotFn(composer), composer, 2058660585);
            // The text argument's slot flags, passed on to each provider.
            int lineMark = dirty & 0xe;
            composer.startReplaceableGroup(-1012615154);
            // Completion providers attached to the text, collected once
            composer.startReplaceableGroup(-808136009);
            // The span list is read once, on first composition, and is stored as state holding a
            // persistent list. Later edits to the spans reach it only through the effect below.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ComposerSentinels.EMPTY) {
                rememberedValue = ComposeUtils.createState(ListOps.toPersistentList((Iterable) SequencesKt.toList(mutableSpannedText.getAllSpans(CompletionState.class))), EmptyMarker.DEFAULT_POLICY);
                composer.updateRememberedValue(rememberedValue);
            }
            MapValue state = (ComposeNode) rememberedValue;
            composer.end(false);
            // Keyed on Unit, the effect is not restarted by recomposition. It receives the text
            // and the state holding the provider list.
            ComposeUtils.effect(Unit.INSTANCE, new EffectCallback(mutableSpannedText, 2, state), composer);
            List list = (List) state.getValue();
            composer.end(false);
            composer.startReplaceableGroup(-707751506);
            // Reading the state value makes this scope recompose when the list is replaced. Each
            // provider then draws in list order.
            for (CompletionState provider : (List<CompletionState>) list) {
                ((CompletionState) provider).renderCompletions(mutableSpannedText, composer, lineMark);
            }
            composer.end(false);
            // Moves the content slot from bits 4–6 down to bits 1–3. Example: dirty 0x20 gives 4.
            HashUtil.renderFrame(dirty >> 3 & 0xe, content, composer, false, true);
            composer.end(false);
            composer.end(false);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionContentLambda(mutableSpannedText, content, changed, 10);
        }
    }

    /**
     * Accepts radix 2 through 36 inclusive. Examples: 1 and 37 throw, and the message includes the
     * value and the range 2..36.
     */
    public static void checkRadix(int radix) {
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException(HashUtil.messageBuilder(radix, "radix ", " was not in valid range ")
                    .append(new IntRange(2, 36, 1)).toString());
        }
    }

    /**
     * When either argument is NaN the comparison is false and the first argument is returned.
     * Example: max(NaN, 1f) gives NaN and max(1f, NaN) gives 1f.
     */
    public static float max(float value, float b) {
        return value < b ? b : value;
    }

    public static int max(int value, int b) {
        return value < b ? b : value;
    }

    public static long max(long value, long b) {
        return value < b ? b : value;
    }

    /**
     * As with max, a NaN in either position makes the first argument the result.
     */
    public static float min(float value, float b) {
        return value > b ? b : value;
    }

    /**
     * Equal bounds are allowed and return that bound. Example: coerceIn(5.0, 0.0, 3.0) gives 3.0.
     * A NaN value fails both comparisons and is returned unchanged.
     */
    public static double coerceIn(double value, double minimumValue, double maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue
                    + " is less than minimum " + minimumValue + ".");
        }
        if (value < minimumValue) {
            return minimumValue;
        }
        if (value > maximumValue) {
            return maximumValue;
        }
        return value;
    }

    public static float coerceIn(float value, float minimumValue, float maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue
                    + " is less than minimum " + minimumValue + ".");
        }
        if (value < minimumValue) {
            return minimumValue;
        }
        if (value > maximumValue) {
            return maximumValue;
        }
        return value;
    }

    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue
                    + " is less than minimum " + minimumValue + ".");
        }
        if (value < minimumValue) {
            return minimumValue;
        }
        if (value > maximumValue) {
            return maximumValue;
        }
        return value;
    }

    /**
     * Only first and last are used, not the step. Example: range 2..5 maps 9 to 5, 1 to 2, and 4
     * to 4.
     */
    public static int coerceIn(int value, IntRange range) {
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
        }
        int first = range.first;
        Number number;
        if (value < Integer.valueOf(first).intValue()) {
            number = first;
        } else {
            int last = range.last;
            if (value <= Integer.valueOf(last).intValue()) {
                return value;
            }
            number = last;
        }
        value = number.intValue();
        return value;
    }

    public static long coerceIn(long value, long minimumValue, long maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue
                    + " is less than minimum " + minimumValue + ".");
        }
        if (value < minimumValue) {
            return minimumValue;
        }
        if (value > maximumValue) {
            return maximumValue;
        }
        return value;
    }

    /**
     * The bounds are read as floats. A value is moved to a bound only when it is strictly less
     * than start or strictly greater than endInclusive, each checked both ways round, so a value
     * that compares equal to a bound stays as it is.
     */
    public static Comparable coerceIn(Comparable value, ClosedRange range) {
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
        }
        float start = range.start;
        if (ClosedRange.lessThan(value, start) && !ClosedRange.lessThan(start, value)) {
            value = start;
        } else {
            float endInclusive = range.endInclusive;
            if (ClosedRange.lessThan(endInclusive, value) && !ClosedRange.lessThan(value, endInclusive)) {
                value = endInclusive;
            }
        }
        return value;
    }

    /**
     * Matches on exact equality first; with ignoreCase it then compares the upper-case forms and,
     * failing that, the lower-case forms of those upper-case forms. Example: 'a' and 'A' match at
     * the upper-case step.
     */
    public static final boolean charEquals(char c, char other, boolean ignoreCase) {
        boolean result = true;
        if (c == other) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upper = Character.toUpperCase(c);
        char otherUpper = Character.toUpperCase(other);
        return upper != otherUpper && Character.toLowerCase(upper) != Character.toLowerCase(otherUpper)
                ? false : result;
    }

    /**
     * Searches the whole text, since the position passed is the text's length.
     */
    public static Object getLastOfType(SpannedSequence text, Class type) {
        return text.getLastSpanBefore(text.length(), type);
    }

    /**
     * Combining both checks also counts characters that only one of them recognises, for example
     * the no-break space U+00A0, which isSpaceChar accepts and isWhitespace rejects.
     */
    public static boolean isBlankChar(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Only a positive step is accepted. Its sign is flipped when the range counts down (range step
     * ≤ 0). Example: 1..10 with step 3 gives a progression from 1 to 10 with step 3.
     */
    public static IntProgression withStep(int step, IntRange range) {
        boolean positive = step > 0;
        Integer boxedStep = step;
        if (!positive) {
            throw new IllegalArgumentException("Step must be positive, was: " + boxedStep + ".");
        }
        int signedStep = range.step <= 0 ? -step : step;
        return new IntProgression(range.first, range.last, signedStep);
    }

    /**
     * The end is exclusive: until(0, 3) gives 0..2, and until(5, 5) gives 5..4, which holds no
     * values. A `to` of Integer.MIN_VALUE returns EMPTY, because to − 1 would overflow to
     * Integer.MAX_VALUE.
     */
    public static IntRange until(int from, int to) {
        if (to <= Integer.MIN_VALUE) {
            return IntRange.EMPTY;
        }
        return new IntRange(from, to - 1, 1);
    }
}

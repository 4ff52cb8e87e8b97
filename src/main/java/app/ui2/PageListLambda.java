/*
 * Renders one list item or one animated entry, chosen by switchIndex, as a four-argument function.
 * It is called with a scope, an index or entry, the composer and the changed flags. In the list
 * cases the index is looked up in source, a List. The element is drawn as a clickable License
 * title column, as a row built from an entry, or as a console message handed to a BrowserWindow.
 * Case 2 instead reads a list from callback, finds the entry there and hosts it, with source
 * acting as a SaveableStateHolder.
 */
package app.ui2;

import android.webkit.ConsoleMessage;

import com.daltalin.browser.BrowserWindow;

import P.Text;
import R.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import app.collections.Lambda;

import java.util.List;
import java.util.ListIterator;

public final class PageListLambda extends Lambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Selects the branch. It also decides the runtime types of source and callback, which are cast
     * without checks.
     */
    public final int switchIndex;
    public final Object source;
    public final Object callback;
    /**
     * action is stored as source, and position as callback.
     */
    public PageListLambda(Object action, int id, Object position) {
        // Declares an arity of 4 for the base Lambda.
        super(4);
        this.switchIndex = id;
        this.source = action;
        this.callback = position;
    }
    @Override
    public final Object invoke(Object scope, Object item, Object composerObj, Object changedObj) {
        switch (this.switchIndex) {
            case 0: {
                C.ItemScope itemScope = (C.ItemScope) scope;
                int index = ((Number) item).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                int dirty;
                // Computes the scope bit only when the caller left bits 1 to 3 empty: 4 if the
                // scope changed, 2 if not.
                if ((changed & 0xe) == 0) {
                    dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // skip when neither the scope nor the index changed
                if ((((changed & 0x70) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x2db) == 146 && composer.getSkipping()) {
                    // Example: flags 128 with scope and index unchanged give 128 | 2 | 16 = 146,
                    // which survives the 0x2db mask and skips. A changed scope gives 148, masked
                    // to 144, so the item is drawn again.
                    composer.skipToGroupEnd();
                } else {
                    // The index must lie within source; get throws otherwise.
                    License entry = (License) ((List) this.source).get(index);
                    composer.startReplaceableGroup(-1500796527);
                    e0.ModifierCompanion modifier = e0.ModifierCompanion.INSTANCE;
                    composer.startReplaceableGroup(1337062801);
                    f7.Function1 onSelect = (f7.Function1) this.callback;
                    // Bitwise | makes both changed checks run. The click action is rebuilt
                    // whenever the callback or the entry differs from last time.
                    boolean invalid = composer.changed(onSelect) | composer.changed(entry);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == R.ComposerCompanion.EMPTY) {
                        remembered = new EntryClickAction(onSelect, entry);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    composer.end(false);
                    // Builds a clickable column modifier from the base modifier, the click action
                    // and further modifiers.
                    e0.p_2 itemModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.e(modifier, onClick)
                            .then(androidx.compose.foundation.layout.c_2.a), 5);
                    composer.startReplaceableGroup(-483455358);
                    // The column stacks children from the top, aligned to the start edge.
                    x0.MeasurePolicy measurePolicy = B.ColumnKt.columnMeasurePolicy(B.Arrangement.TOP, e0.Alignment.START, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int keyHash = composer.compoundKeyHash;
                    R.CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    z0.ComposeUiNode.COMPANION.getClass();
                    z0.NodeConstructor constructor = z0.UiNodeOps.CONSTRUCTOR;
                    Z.ActionKey content = x0.LayoutKt.materializerOf(itemModifier);
                    // Node creation requires an R.Applier. A new node is created while inserting,
                    // and the existing one is reused otherwise.
                    if (!(composer.applier instanceof R.Applier)) {
                        R.ComposeUtils.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    R.ComposeUtils.updateNode(composer, z0.UiNodeOps.SET_MEASURE_POLICY, measurePolicy);
                    R.ComposeUtils.updateNode(composer, z0.UiNodeOps.SET_COMPOSITION_LOCALS, localMap);
                    z0.NodeSetter setKeyHash = z0.UiNodeOps.SET_COMPOSITE_KEY_HASH;
                    // The key hash is written only when inserting or when it differs from the
                    // remembered value.
                    if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        s2.LayoutHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    s2.LayoutHelpers.startContent(0, content, new R.SkippableUpdater(composer), composer, 2058660585);
                    String title = entry.title;
                    M0.k_2 weight = M0.k_2.C;
                    // Draws the License title with an explicit weight and size, the only styled
                    // text in this class.
                    Text.text(title, null, 0L, T4.h_2.H(20), null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 199680, 0, 131030);
                    s2.LayoutHelpers.endContent(composer, false, true, false, false);
                    composer.end(false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                C.ItemScope listScope = (C.ItemScope) scope;
                int index = ((Number) item).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                int dirty;
                if ((changed & 0xe) == 0) {
                    dirty = (composer.changed(listScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // Uses the same skip rule as case 0.
                if ((((changed & 0x70) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x2db) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each element becomes a row whose content is remembered under a fixed key and
                    // built from the callback and the entry.
                    M3.Entry entry = (M3.Entry) ((List) this.source).get(index);
                    composer.startReplaceableGroup(815460218);
                    a.a_2.a(null, null, false, Z.ComposableLambdas.rememberLambda(composer, -772476373,
                            new E3.ItemRowLambda((f7.Function1) this.callback, 2, entry)), composer, 3072, 7);
                    composer.end(false);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                animation.AnimatedVisibilityScope animatedScope = (animation.AnimatedVisibilityScope) scope;
                W1.h_2 entry = (W1.h_2) item;
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                // Here callback holds a state whose value is the current list of entries.
                List entries = (List) ((R.T0_2) this.callback).getValue();
                // Starts past the last element, so previous() walks from the end toward the front.
                ListIterator iterator = entries.listIterator(entries.size());
                Object candidate;
                // find the last entry equal to the given one
                do {
                    if (!iterator.hasPrevious()) {
                        // No equal element was found: candidate becomes null and nothing is drawn.
                        candidate = null;
                        break;
                    }
                    candidate = iterator.previous();
                } while (!kotlin.jvm.internal.Intrinsics.areEqual(entry, (W1.h_2) candidate));
                W1.h_2 match = (W1.h_2) candidate;
                // With entries [a, b, a] and item a, the search stops at index 2, so the last
                // matching element is hosted.
                if (match != null) {
                    Z.ActionKey content = Z.ComposableLambdas.rememberLambda(composer, -1425390790, new B.ScopedLambda(match, 11, animatedScope));
                    // source must be a SaveableStateHolder here. The matched entry's content is
                    // remembered under a fixed key together with the animated scope.
                    s0.EntryHost.provideEntry(match, (b0.SaveableStateHolder) this.source, content, composer, 456);
                }
                return Unit.INSTANCE;
            }
            default: {
                C.ItemScope itemScope = (C.ItemScope) scope;
                int index = ((Number) item).intValue();
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                int dirty;
                if ((changed & 0xe) == 0) {
                    dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((((changed & 0x70) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x2db) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each element is a ConsoleMessage drawn by the BrowserWindow held in
                    // callback.
                    ConsoleMessage message = (ConsoleMessage) ((List) this.source).get(index);
                    composer.startReplaceableGroup(-719656419);
                    ((BrowserWindow) this.callback).LogConsoleMessage(message, composer, 0);
                    composer.end(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

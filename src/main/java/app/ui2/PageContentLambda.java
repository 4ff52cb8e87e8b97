/*
 * Renders one piece of page content chosen by variant, all driven by a single MutableValue. The
 * outputs are a title row or placeholder text for a nullable License, an entry details widget,
 * three text buttons and two outlined text fields. Each branch first checks the changed flags and
 * skips when nothing changed; otherwise it builds its UI and wires callbacks built from the same
 * MutableValue. Callbacks are created once per group through the composer's remembered slot and
 * reused on later recompositions.
 */
package app.ui2;

import P.Buttons;
import P.Text;
import P.TextFields;
import P7.Resources;
import R.Composer;
import R.MutableValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import f7.Function1;
import f7.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a single MutableValue whose expected type depends on variant. Cases 0 and 1 read a
 * License, while cases 4 and the default read a String.
 */
public final class PageContentLambda implements Function2 {
    /**
     * Picks the branch in invoke. Values 0 to 5 have their own case, and any other value uses the
     * default text field.
     */
    public final int variant;
    /**
     * Passed to every callback object a branch creates.
     */
    public final MutableValue stateRef;
    public PageContentLambda(MutableValue state, int id) {
        this.variant = id;
        this.stateRef = state;
    }
    @Override
    public final Object invoke(Object composer, Object subCompose) {
        switch (this.variant) {
            case 0: {
                Composer composer2 = (Composer) composer;
                // Skips when the low two bits of the flags equal 2 and the composer allows it:
                // flags 2 skip, while flags 3 or 0 recompose.
                if ((((Number) subCompose).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    MutableValue state = this.stateRef;
                    // A null License shows a placeholder string instead of the title row. Each
                    // outcome sits in its own replaceable group with a distinct key, so switching
                    // between them replaces the content.
                    if ((License) state.getValue() == null) {
                        composer2.startReplaceableGroup(-781487103);
                        Text.text(Resources.stringResource(composer2, 2131886402), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer2, 0, 0, 131070);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceableGroup(-781373488);
                        e0.VerticalAlignment alignment = e0.Alignment.CENTER_VERTICALLY;
                        composer2.startReplaceableGroup(693286680);
                        e0.ModifierCompanion modifier = e0.ModifierCompanion.INSTANCE;
                        // Builds a row measure policy with start arrangement and vertical
                        // centering.
                        x0.MeasurePolicy measurePolicy = B.RowKt.rowMeasurePolicy(B.Arrangement.START, alignment, composer2);
                        composer2.startReplaceableGroup(-1323940314);
                        // Captured before the node is created so it can be written into the node
                        // below.
                        int keyHash = composer2.compoundKeyHash;
                        R.CompositionLocalMap localMap = composer2.currentCompositionLocalMap();
                        z0.ComposeUiNode.COMPANION.getClass();
                        z0.NodeConstructor constructor = z0.UiNodeOps.CONSTRUCTOR;
                        Z.ActionKey content = x0.LayoutKt.materializerOf(modifier);
                        // The node can only be built when the applier is an R.Applier; otherwise
                        // invalidApplier is called and the branch throws.
                        if (!(composer2.applier instanceof R.Applier)) {
                            R.ComposeUtils.invalidApplier();
                            throw null;
                        }
                        composer2.startReusableNode();
                        // A new node is created only while the composer is inserting; on
                        // recomposition the existing node is reused.
                        if (composer2.inserting) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        R.ComposeUtils.updateNode(composer2, z0.UiNodeOps.SET_MEASURE_POLICY, measurePolicy);
                        R.ComposeUtils.updateNode(composer2, z0.UiNodeOps.SET_COMPOSITION_LOCALS, localMap);
                        z0.NodeSetter setKeyHash = z0.UiNodeOps.SET_COMPOSITE_KEY_HASH;
                        // Writes the key hash on insertion or when it differs from the remembered
                        // one, and skips the update otherwise.
                        if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                            s2.LayoutHelpers.updateKeyHash(keyHash, composer2, keyHash, setKeyHash);
                        }
                        // Emits the row's materialized modifier content before the children;
                        // endContent below closes what this opens.
                        s2.LayoutHelpers.startContent(0, content, new R.SkippableUpdater(composer2), composer2, 2058660585);
                        composer2.startReplaceableGroup(-1717517987);
                        Object remembered = composer2.rememberedValue();
                        // EMPTY marks a slot with nothing stored yet. The click action is
                        // therefore created only on first composition and keeps the state captured
                        // then.
                        if (remembered == R.ComposerCompanion.EMPTY) {
                            remembered = new StateResetAction(state, 2);
                            composer2.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer2.end(false);
                        // Places the icon button first in the row, followed by the License title.
                        Buttons.iconButton(onClick, null, false, null, null, IconContents.backIcon, composer2, 196614, 30);
                        License value = (License) state.getValue();
                        // Throws if the value read here is null; the outer check already sent null
                        // to the placeholder branch.
                        Intrinsics.checkNotNull(value);
                        Text.text(value.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer2, 0, 0, 131070);
                        // Closes the row content opened by startContent before the outer group
                        // ends.
                        s2.LayoutHelpers.endContent(composer2, false, true, false, false);
                        composer2.end(false);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) composer;
                if ((((Number) subCompose).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    MutableValue state = this.stateRef;
                    // Passed on as is, so entryDetails may receive null when no License is set.
                    License value = (License) state.getValue();
                    composer2.startReplaceableGroup(-1687761316);
                    Object remembered = composer2.rememberedValue();
                    if (remembered == R.ComposerCompanion.EMPTY) {
                        // Remembered the same way as in variant 0, so the same Function1 is handed
                        // to entryDetails on every recomposition.
                        remembered = new StateUpdater(state, 1);
                        composer2.updateRememberedValue(remembered);
                    }
                    Function1 onChange = (Function1) remembered;
                    composer2.end(false);
                    T4.Widgets.entryDetails(value, onChange, composer2, 48);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer2 = (Composer) composer;
                if ((((Number) subCompose).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceableGroup(-1516194092);
                    Object remembered = composer2.rememberedValue();
                    if (remembered == R.ComposerCompanion.EMPTY) {
                        // Cases 2 and 3 differ only in the number given to StateResetAction, the
                        // group key and the button's text content.
                        remembered = new StateResetAction(this.stateRef, 11);
                        composer2.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer2.end(false);
                    // Draws a text button whose only content is dismissText, with onClick as the
                    // click handler.
                    Buttons.textButton(onClick, null, false, null, null, null, null, null, null, J3.ComposableContents.dismissText, composer2, 805306374, 510);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer2 = (Composer) composer;
                if ((((Number) subCompose).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceableGroup(1023439335);
                    Object remembered = composer2.rememberedValue();
                    if (remembered == R.ComposerCompanion.EMPTY) {
                        remembered = new StateResetAction(this.stateRef, 12);
                        composer2.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer2.end(false);
                    Buttons.textButton(onClick, null, false, null, null, null, null, null, null, J3.ComposableContents.confirmText, composer2, 805306374, 510);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer2 = (Composer) composer;
                if ((((Number) subCompose).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    MutableValue state = this.stateRef;
                    // The cast fails if the state holds something other than a String.
                    String value = (String) state.getValue();
                    composer2.startReplaceableGroup(-92233273);
                    Object remembered = composer2.rememberedValue();
                    if (remembered == R.ComposerCompanion.EMPTY) {
                        remembered = new StateUpdater(state, 9);
                        composer2.updateRememberedValue(remembered);
                    }
                    Function1 onChange = (Function1) remembered;
                    composer2.end(false);
                    // Shows the current string as the field value and sends edits to the
                    // remembered onChange.
                    TextFields.outlinedTextField(value, onChange, null, false, false, null, J3.ComposableContents.labelText, null, null, null, null, null, null, false,
                            null, null, null, false, 0, 0, null, null, null, composer2, 1572912, 0, 0, 8388540);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer2 = (Composer) composer;
                if ((((Number) subCompose).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceableGroup(-82031109);
                    Object remembered = composer2.rememberedValue();
                    if (remembered == R.ComposerCompanion.EMPTY) {
                        // Uses a click action from a separate package rather than
                        // StateResetAction; it is created once, like the others.
                        remembered = new com.daltalin.core.DialogStateSetter(this.stateRef, 4);
                        composer2.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer2.end(false);
                    Buttons.textButton(onClick, null, false, null, null, null, null, null, null, com.daltalin.core.CoreContents.buttonText, composer2, 805306374,
                            510);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) composer;
                if ((((Number) subCompose).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    MutableValue state = this.stateRef;
                    // Builds the same text field as case 4, but with a different label, its own
                    // group key and its own update callback.
                    String value = (String) state.getValue();
                    composer2.startReplaceableGroup(-649188358);
                    Object remembered = composer2.rememberedValue();
                    if (remembered == R.ComposerCompanion.EMPTY) {
                        remembered = new StateUpdater(state, 14);
                        composer2.updateRememberedValue(remembered);
                    }
                    Function1 onChange = (Function1) remembered;
                    composer2.end(false);
                    TextFields.outlinedTextField(value, onChange, null, false, false, null, app.editor.settings.FieldContents.labelText, null, null, null, null, null, null, false,
                            null, null, null, false, 0, 0, null, null, null, composer2, 1572912, 0, 0, 8388540);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

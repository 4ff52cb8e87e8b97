/*
 * Implements a two-argument function whose branch is chosen by an index fixed at construction; the
 * first argument must be a Composer and the second a Number carrying change flags. All branches
 * but index 17 pass the stored callback and one prebuilt content lambda to the same P.s0_2.a call
 * with identical constant arguments, so they differ only in which content constant they use. Index
 * 17 instead remembers a wrapper that runs the callback through runClick and passes it, with a
 * modifier built from BaseModifier and 35 and the preview content, to P.s0_2.g. Every branch
 * returns Unit.INSTANCE.
 */
package app.ui;

import app.autocomplete.PreviewComposables;
import app.browser.BrowserLambdas;
import kotlin.jvm.functions.Function0;
import app.collections.Function2;
import app.quaderen.ToolbarLambdas;
import app.editor.EditorLambdas;
import app.editor.EditorMenuLambdas;
import app.filemanager.ActionKeys;
import app.persistent.ActionKey;
import app.project.window.ProjectWindowLambdas;
import app.ui.newfile.DialogButtonLambdas;
import app.wizard.ComposableLambdas;
import kotlin.Unit;
import modifier.BaseModifier;
import modifier.Modifier;
import runtime.Composer;
import runtime.ComposerDefaults;

public final class IconContentLambda implements Function2 {
    /**
     * Final, so one instance always runs the same branch of invoke for its whole life.
     */
    public final int index;
    /**
     * Passed unchanged as the first argument of each P.s0_2.a call; in case 17 it is only reached
     * through the remembered wrapper.
     */
    public final Function0 icon;

    /**
     * Arguments come in (callback, index) order, the reverse of the field declarations; the
     * differing types keep a swapped call from compiling.
     */
    public IconContentLambda(Function0 function0, int i) {
        this.index = i;
        this.icon = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case skips recomposition when nothing changed, otherwise draws an icon button.
        switch (this.index) {
            // Pattern shared by every case except 17: the skip test, then either the P.s0_2.a call
            // or skipToGroupEnd; only the content constant changes from case to case.
            case 0: {
                Composer composer = (Composer) obj;
                // The group is skipped only when the low two bits of the flags equal 2 and the
                // composer reports it may skip; for example flags 6 gives 6 & 3 = 2, so a skipping
                // composer jumps to the group end, while flags 5 gives 1 and the content is
                // emitted even if skipping is allowed.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Z.a_2 content = IconLambdas.lambda2;
                    // The callback, the eight nulls, false and both trailing ints are the same in
                    // every case that uses this call, so a new index can copy them as they stand
                    // and change only the content argument.
                    P.s0_2.a(this.icon, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                } else {
                    // In the skip path the composer still has to move past this group's recorded
                    // content, which is why the else branch is not empty.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Z.a_2 content = IconLambdas.lambda4;
                    P.s0_2.a(this.icon, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Z.a_2 content = IconLambdas.lambda0;
                    P.s0_2.a(this.icon, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Cases 3 to 5 take their content from the editor lambda holders; the order of
                    // constants does not follow their numeric suffixes.
                    Z.a_2 content = EditorLambdas.lambda3;
                    P.s0_2.a(this.icon, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Z.a_2 content = EditorLambdas.lambda1;
                    P.s0_2.a(this.icon, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Z.a_2 content = EditorMenuLambdas.lambda0;
                    P.s0_2.a(this.icon, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Cases 6 through 15 each use one ActionKeys constant, one per index, with no
                    // two indexes sharing a constant.
                    Z.a_2 content = ActionKeys.actionE;
                    P.s0_2.a(this.icon, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Z.a_2 content = ActionKeys.actionB;
                    P.s0_2.a(this.icon, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Z.a_2 content = ActionKeys.actionV;
                    P.s0_2.a(this.icon, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Z.a_2 content = ActionKeys.actionD;
                    P.s0_2.a(this.icon, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Z.a_2 content = ActionKeys.actionO;
                    P.s0_2.a(this.icon, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Z.a_2 content = ActionKeys.actionG;
                    P.s0_2.a(this.icon, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Z.a_2 content = ActionKeys.actionS;
                    P.s0_2.a(this.icon, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Z.a_2 content = ActionKeys.actionZ;
                    P.s0_2.a(this.icon, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Z.a_2 content = ActionKeys.actionK;
                    P.s0_2.a(this.icon, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Z.a_2 content = ActionKeys.actionCapitalB;
                    P.s0_2.a(this.icon, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Case 16 uses BrowserLambdas, 18 ToolbarLambdas, 19 and 20
                    // ProjectWindowLambdas and 21 ComposableLambdas; the callback is the same
                    // field in all of them.
                    Z.a_2 content = BrowserLambdas.lambda1;
                    P.s0_2.a(this.icon, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // The only branch that does not call P.s0_2.a; it hands P.s0_2.g a remembered
                // wrapper rather than the raw callback.
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    // Rebuilt on every pass that is not skipped; unlike the wrapper below, it is
                    // not stored in the composer.
                    Modifier modifierI = androidx.compose.foundation.layout.c_2.i(BaseModifier.INSTANCE, 35);
                    // This replaceable group covers only the remember lookup and is closed by the
                    // endGroup call before P.s0_2.g runs, so opens and closes stay balanced.
                    composer4.startReplaceableGroup(1254346633);
                    final Function0 function0 = this.icon;
                    // Reports whether the callback differs from the one seen in the last
                    // composition of this spot, which decides whether the stored wrapper is stale.
                    boolean zG = composer4.changed(function0);
                    Object objK = composer4.rememberedValue();
                    // A new wrapper is made only on first composition, when the slot still holds
                    // EMPTY, or when the callback changed; otherwise the stored wrapper is reused
                    // so the same instance reaches P.s0_2.g each time, and without the changed
                    // check it would keep invoking an old callback.
                    if (zG || objK == ComposerDefaults.EMPTY) {
                        // Captures the final local, so the wrapper calls the callback that was
                        // current when the wrapper was created.
                        objK = new Function0() {
                            @Override
                            public final Object invoke() {
                                return IconContentLambda.runClick(function0);
                            }
                        };
                        composer4.updateRememberedValue(objK);
                    }
                    // The cast holds because the branch above stores only Function0 instances in
                    // this slot.
                    Function0 function02 = (Function0) objK;
                    composer4.endGroup(false);
                    P.s0_2.g(function02, modifierI, false, null, null, PreviewComposables.previewContent, composer4, 196656, 28);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Z.a_2 content = ToolbarLambdas.buttonLambda1;
                    P.s0_2.a(this.icon, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    Z.a_2 content = ProjectWindowLambdas.lambda7;
                    P.s0_2.a(this.icon, null, false, null, null, null, null, null, null, content, composer5, 805306368, 510);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    Z.a_2 content = ProjectWindowLambdas.lambda3;
                    P.s0_2.a(this.icon, null, false, null, null, null, null, null, null, content, composer6, 805306368, 510);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    Z.a_2 composableLambdas = ComposableLambdas.buttonTwoLambda;
                    P.s0_2.a(this.icon, null, false, null, null, null, null, null, null, composableLambdas, composer7, 805306368, 510);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    Z.a_2 dialogButtonLambdas = DialogButtonLambdas.javaFileDismiss;
                    P.s0_2.a(this.icon, null, false, null, null, null, null, null, null, dialogButtonLambdas, composer8, 805306368, 510);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    Z.a_2 dialogButtonLambdas2 = DialogButtonLambdas.interfaceDismiss;
                    P.s0_2.a(this.icon, null, false, null, null, null, null, null, null, dialogButtonLambdas2, composer9, 805306368, 510);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Also reached for any index above 23, which then shows projectDismiss.
            default: {
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer10.getSkipping()) {
                    Z.a_2 dialogButtonLambdas3 = DialogButtonLambdas.projectDismiss;
                    P.s0_2.a(this.icon, null, false, null, null, null, null, null, null, dialogButtonLambdas3, composer10, 805306368, 510);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Adapts the callback to a Unit-returning lambda: it invokes the callback, discards whatever
     * it returns and yields Unit.INSTANCE.
     */
    private static kotlin.Unit runClick(Function0 function0) {
        function0.invoke();
        return Unit.INSTANCE;
    }
}

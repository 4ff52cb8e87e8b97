/*
 * Provides five shared content slots for ActionsSlot, chosen by variant. Variants 0 to 2 all draw
 * the same resource string as Text for a ButtonScope receiver. Variants 3 and up only null-check a
 * NodeTree receiver and draw nothing. The Composer arrives as the second argument and the flag
 * bits as the third, and every call returns Unit.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import app.fling.TextKt;
import app.support.CoroutineUtils;
import app.ui2.NodeTree;
import functions.ActionsSlot;
import runtime.Composer;
import scopes.ButtonScope;
import kotlin.Unit;

public final class ButtonGroupLambdas implements ActionsSlot {
    /**
     * These are shared instances, one per variant; variant is the only state, so one object can
     * serve every caller.
     */
    public static final ButtonGroupLambdas ButtonContent0 = new ButtonGroupLambdas(0);
    public static final ButtonGroupLambdas ButtonContent1 = new ButtonGroupLambdas(1);
    public static final ButtonGroupLambdas ButtonContent2 = new ButtonGroupLambdas(2);
    public static final ButtonGroupLambdas GroupContent0 = new ButtonGroupLambdas(3);
    public static final ButtonGroupLambdas GroupContent1 = new ButtonGroupLambdas(4);
    public final int variant;

    public ButtonGroupLambdas(int i) {
        this.variant = i;
    }

    @Override // functions.ActionsSlot
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        kotlin.Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // The receiver is cast before the null check, so a receiver of the wrong type
                // fails with ClassCastException and a null one fails in checkNotNull.
                ButtonScope buttonScope = (ButtonScope) obj;
                Intrinsics.checkNotNull(buttonScope, "$this$Button");
                // Mask 17 keeps the value-1 and value-16 bits. Drawing is skipped only when the
                // result is exactly 16 and the composer is skipping; e.g. flags 16 may skip, while
                // flags 17 or 0 always draw.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    TextKt.Text(CoroutineUtils.stringResource(composer, 2131886598), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ButtonScope buttonScope2 = (ButtonScope) obj;
                Intrinsics.checkNotNull(buttonScope2, "$this$Button");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    TextKt.Text(CoroutineUtils.stringResource(composer, 2131886598), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                ButtonScope buttonScope3 = (ButtonScope) obj;
                Intrinsics.checkNotNull(buttonScope3, "$this$Button");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    TextKt.Text(CoroutineUtils.stringResource(composer, 2131886598), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // The group variants check only the receiver and emit nothing, so no skip test is
            // needed.
            case 3:
                Intrinsics.checkNotNull((NodeTree) obj, "$this$Group");
                return unit;
            // Every variant above 3, including GroupContent1's 4, lands here.
            default:
                Intrinsics.checkNotNull((NodeTree) obj, "$this$Group");
                return unit;
        }
    }
}

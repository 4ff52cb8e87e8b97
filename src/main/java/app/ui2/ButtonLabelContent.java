/*
 * Supplies label content for button slots: each instance renders one string resource as Text
 * inside a button scope. The variant, fixed at construction, picks the resource. Five shared
 * instances cover variants 0 to 4, and the default branch serves 4 and any other value. Every
 * branch runs the same skip check before drawing.
 */
package app.ui2;

import B.ButtonScope;
import P.Text;
import P7.Resources;
import R.Composer;
import kotlin.Unit;
import f7.ActionsSlot;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonLabelContent implements ActionsSlot {
    /**
     * Chooses the resource in invoke. Variant 0 and the default branch use the same resource id,
     * so titleButton and clearButton show the same label.
     */
    public final int variant;
    public static final ButtonLabelContent titleButton = new ButtonLabelContent(0);
    public static final ButtonLabelContent cancelButton = new ButtonLabelContent(1);
    public static final ButtonLabelContent retryButton = new ButtonLabelContent(2);
    public static final ButtonLabelContent closeButton = new ButtonLabelContent(3);
    /**
     * Variant 4 has no case of its own and is handled by the default branch.
     */
    public static final ButtonLabelContent clearButton = new ButtonLabelContent(4);
    public ButtonLabelContent(int variant) {
        this.variant = variant;
    }
    @Override
    public final Object invoke(Object buttonScope, Object composer, Object subCompose) {
        Composer composer2 = (Composer) composer;
        switch (this.variant) {
            case 0: {
                ButtonScope scope = (ButtonScope) buttonScope;
                // Holds the boxed changed flags; a value that is not a Number fails with a
                // ClassCastException.
                int changed = ((Number) subCompose).intValue();
                // Throws if the button scope is null, even though the scope is not used after
                // this.
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                // Skips only when the masked flags equal 16 and the composer allows skipping.
                // Flags 16 give 16 & 0x11 = 16 and skip; flags 17 give 17 and redraw.
                if ((changed & 0x11) == 16 && composer2.getSkipping()) {
                    // Leaves the previously emitted text in place instead of emitting it again.
                    composer2.skipToGroupEnd();
                } else {
                    // Looks up the string through the composer and passes it as the only Text
                    // argument that varies; the other arguments are the same in every branch.
                    Text.text(Resources.stringResource(composer2, 2131886598), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ButtonScope scope = (ButtonScope) buttonScope;
                int changed = ((Number) subCompose).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                // Uses the same skip rule as variant 0.
                if ((changed & 0x11) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Text.text(Resources.stringResource(composer2, 2131886124), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ButtonScope scope = (ButtonScope) buttonScope;
                int changed = ((Number) subCompose).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 0x11) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Text.text(Resources.stringResource(composer2, 2131886237), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ButtonScope scope = (ButtonScope) buttonScope;
                int changed = ((Number) subCompose).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 0x11) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Text.text(Resources.stringResource(composer2, 2131886188), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                ButtonScope scope = (ButtonScope) buttonScope;
                int changed = ((Number) subCompose).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 0x11) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Text.text(Resources.stringResource(composer2, 2131886598), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

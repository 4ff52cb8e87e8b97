/*
 * Renders a button's content as one text label loaded from a string resource, through a single
 * shared ActionsSlot instance.
 */
package app.quaderen;

import app.layout.ButtonScope;
import app.runtime.Composer;
import kotlin.Unit;
import app.fling.TextKt;
import app.support.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import functions.ActionsSlot;

public final class ButtonContent implements ActionsSlot {
    public static final ButtonContent instance = new ButtonContent();

    @Override
    public final Object invoke(Object buttonScope, Object o1, Object o2) {
        ButtonScope scope = (ButtonScope) buttonScope;
        Composer composer = (Composer) o1;
        int intValue = ((Number) o2).intValue();
        // Kotlin's receiver check: a null scope throws before anything is composed.
        Intrinsics.checkNotNullParameter(scope, "$this$Button");
        // When the masked change flags equal 16 and the composer reports it is skipping, the group
        // is skipped and no text is emitted.
        if ((intValue & 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the string is supplied; every other Text parameter is passed as zero or null,
            // and the trailing mask leaves those parameters to their defaults.
            TextKt.Text(CoroutineUtils.stringResource(composer, 2131886124), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}

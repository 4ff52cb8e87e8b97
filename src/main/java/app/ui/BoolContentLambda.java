/*
 * Draws one rail item whose icon is the palette's selected or unselected entry, chosen by the
 * Boolean first argument, and passes the stored label and stroke width on to ButtonKt.RailItem.
 */
package app.ui;

import buttons.ButtonKt;
import functions.ActionsSlot;
import runtime.Composer;
import kotlin.Unit;

public final class BoolContentLambda implements ActionsSlot {
    public final RailIcon palette;
    public final String label;
    public final float strokeWidth;

    public BoolContentLambda(RailIcon iconRef, String str, float f) {
        this.palette = iconRef;
        this.label = str;
        this.strokeWidth = f;
    }

    @Override // functions.ActionsSlot
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(booleanValue) ? 4 : 2;
        }
        // Skipping needs the value-2 and value-16 bits set, the value-1 bit clear and a skipping
        // composer; e.g. flags 16 with an unchanged value become 18 and may skip, while a changed
        // value gives 20 and draws.
        if ((intValue & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The shift moves the flag bits 2, 4 and 8 to 128, 256 and 512; e.g. 18 << 6 = 1152,
            // and 1152 & 896 = 128.
            ButtonKt.RailItem(booleanValue ? this.palette.selected : this.palette.unselected, this.label, booleanValue, this.strokeWidth, composer, (intValue << 6) & 896);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Replays a label-drawing call with a composer. The constructor's argument order fixes kind, and
 * kind picks ButtonKt.railLabel (0) or ButtonKt.railItemLabel (1). Both calls take the flags first
 * and the label after the composer.
 */
package app.ui;

import widgets.ButtonKt;

public final class LabelContent implements f7.e_2 {
    public final int kind;
    public final String label;
    public final boolean selected;
    public final int changedFlags;

    public LabelContent(String str, boolean z, int i) {
        // Label-first argument order yields kind 0, the railLabel path.
        this.kind = 0;
        this.label = str;
        this.selected = z;
        this.changedFlags = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        R.q_2 composer = (R.q_2) obj;
        switch (this.kind) {
            case 0:
                String str = this.label;
                // Throws if the label was stored as null, before anything is drawn.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "$label");
                ButtonKt.railLabel(R.r_2.W(this.changedFlags | 1), composer, str, this.selected);
                return unit;
            default:
                String str2 = this.label;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "$label");
                ButtonKt.railItemLabel(R.r_2.W(this.changedFlags | 1), composer, str2, this.selected);
                return unit;
        }
    }

    public LabelContent(boolean z, String str, int i) {
        // Boolean-first argument order yields kind 1, the railItemLabel path.
        this.kind = 1;
        this.selected = z;
        this.label = str;
        this.changedFlags = i;
    }
}

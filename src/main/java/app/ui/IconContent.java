/*
 * Stores the arguments of one icon-drawing call and replays them when h receives a composer. Kind
 * 0 treats icon as a RailIcon and calls ButtonKt.railItemIcon; any other kind treats it as an o0.f
 * and calls ButtonKt.itemIcon.
 */
package app.ui;

import widgets.ButtonKt;

public final class IconContent implements f7.e_2 {
    public final Object icon;
    public final float iconSize;
    public final String label;
    public final boolean selected;
    public final int changedFlags;
    /**
     * Picks the branch in h; icon must match it, since a RailIcon under a nonzero kind fails the
     * o0.f cast with ClassCastException.
     */
    public final int kind;

    public IconContent(Object obj, String str, boolean z, float f9, int i, int i2) {
        this.kind = i2;
        this.icon = obj;
        this.label = str;
        this.selected = z;
        this.iconSize = f9;
        this.changedFlags = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed only to check its type; its value is never read.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        R.q_2 composer = (R.q_2) obj;
        switch (this.kind) {
            case 0:
                RailIcon railIcon = (RailIcon) this.icon;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(railIcon, "$icon");
                // The low bit of changedFlags is set before R.r_2.W in both branches, so stored
                // flags 6 go in as 7.
                int changed = R.r_2.W(this.changedFlags | 1);
                ButtonKt.railItemIcon(railIcon, this.label, this.selected, this.iconSize, composer, changed);
                return unit;
            default:
                o0.f image = (o0.f) this.icon;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(image, "$icon");
                ButtonKt.itemIcon(image, this.label, this.selected, this.iconSize, composer, R.r_2.W(this.changedFlags | 1));
                return unit;
        }
    }
}

package app.ui2;

/** The long click of a selectable file row: a haptic tick, then the row's selection flips. */
public final class LeadingIconClickLambda implements f7.a_2 {
    public final q0.a_2 haptics;
    public final f7.c_2 onSelected;
    public final boolean isSelected;
    public final int kind;

    public LeadingIconClickLambda(q0.a_2 haptics, f7.c_2 onSelected, boolean isSelected, int kind) {
        this.haptics = haptics;
        this.onSelected = onSelected;
        this.isSelected = isSelected;
        this.kind = kind;
    }

    @Override
    public final Object d() {
        this.haptics.a(0);
        this.onSelected.l(Boolean.valueOf(!this.isSelected));
        return R6.j_2.a;
    }
}

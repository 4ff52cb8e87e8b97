package app.ui2;

/** The selection area of a selectable file row (shown while selection mode is on): its check box. */
public final class AnimatedContentLambda implements f7.f {
    public final f7.c_2 onSelected;
    public final boolean isSelected;

    public AnimatedContentLambda(f7.c_2 onSelected, boolean isSelected) {
        this.onSelected = onSelected;
        this.isSelected = isSelected;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        R.q_2 composer = (R.q_2) composerArg;
        P.i0_2.a(Boolean.valueOf(this.isSelected), this.onSelected, null, null, null, null, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}

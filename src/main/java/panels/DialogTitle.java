package panels;

/**
 * Title slot of the input dialog: composes the caller's title content.
 */
public final class DialogTitle implements f7.e_2 {
    public final f7.e_2 title;
    public final int kind;

    public DialogTitle(f7.e_2 title, int kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        R.q_2 composer = (R.q_2) p0;
        if ((((Number) p1).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else if (this.title != null) {
            this.title.invoke(composer, 0);
        }
        return R6.j_2.a;
    }
}

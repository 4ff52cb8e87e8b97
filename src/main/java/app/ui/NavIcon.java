package app.ui;

/**
 * The navigation icon of a top bar (the content of its icon button): kind 0 the close mark of a
 * dialog, kind 1 the back arrow of a screen. The composable singletons of the dialogs and screens
 * share these bodies.
 */
public final class NavIcon implements f7.e_2 {
    public static final NavIcon CLOSE = new NavIcon(0);
    public static final NavIcon BACK = new NavIcon(1);

    private static o0.f closeIcon;
    public final int kind;

    private NavIcon(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        R.q_2 c = (R.q_2) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.B()) {
            c.P();
        } else if (this.kind == 0) {
            if (closeIcon == null) {
                closeIcon = new vector.VectorIcon("Filled.Close");
            }
            P.H0_2.b(closeIcon, P7.l_2.O(c, 2131886126), e0.m_2.b, 0L, (androidx.compose.runtime.Composer) c, 0, 12);
        } else {
            P.H0_2.b(Q5.b_2.Q(), null, e0.m_2.b, 0L, (androidx.compose.runtime.Composer) c, 0, 12);
        }
        return kotlin.Unit.INSTANCE;
    }
}

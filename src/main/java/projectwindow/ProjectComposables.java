package projectwindow;

import app.persistent.ComposableLambdaImpl;

/**
 * The composable singletons of the project window: the label of the button shown while no project
 * folder is set (it opens the folder picker), and the menu slot of the project browser's top bar,
 * which adds nothing to the bar's own items.
 */
public final class ProjectComposables implements f7.f {
    public static final ComposableLambdaImpl buttonContent = new ComposableLambdaImpl(-1520573154, new ProjectComposables(0), false);
    public static final ComposableLambdaImpl browserBarContent = new ComposableLambdaImpl(1843405517, new ProjectComposables(1), false);

    public final int kind;

    private ProjectComposables(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object f(Object scope, Object p1, Object p2) {
        R.q_2 composer = (R.q_2) p1;
        int changed = ((Number) p2).intValue();
        // Bits 17 equal to 16 mean nothing changed, so the body is skipped when the composer allows it.
        if ((changed & 17) == 16 && composer.B()) {
            composer.P();
        } else if (this.kind == 0) {
            // "Select folder", the title of the picker the button opens.
            P.f3_2.b(P7.l_2.O(composer, 2131886760), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}

package project;

/**
 * The composable singletons of the project dialogs: the labels of the confirm buttons of the dialog
 * that asks before opening a project (with its "don't show again" box) and of the dialog that opens
 * the selected project. Both read "Open".
 */
public final class ProjectComposables implements f7.f {
    public static final Z.a_2 preferencesButtonContent = new Z.a_2(-1197404162, new ProjectComposables(0), false);
    public static final Z.a_2 fileButtonContent = new Z.a_2(1489318654, new ProjectComposables(1), false);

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
        } else {
            P.f3_2.b(P7.l_2.O(composer, 2131886190), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}

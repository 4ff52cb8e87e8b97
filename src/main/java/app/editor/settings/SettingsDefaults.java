package app.editor.settings;

/**
 * The fixed composable parts of the editor settings (ViewIntentPlugin's composable singletons):
 * the section's icon and the title of the common keys dialog.
 */
public final class SettingsDefaults {
    private SettingsDefaults() {
    }

    /** The editor section's icon (Icons.Filled.Edit). */
    public static final Z.a_2 EMPTY_ACTION = new Z.a_2(-1412097713, new SectionIcon(), false);
    /** The title of the common keys dialog. */
    public static final Z.a_2 NOOP = new Z.a_2(1685702311, new DialogTitle(), false);

    static final class SectionIcon implements f7.e_2 {
        @Override
        public final Object h(Object composer, Object changed) {
            R.q_2 c = (R.q_2) composer;
            if ((((Number) changed).intValue() & 3) == 2 && c.B()) {
                c.P();
            } else {
                P.H0_2.b(P7.d_2.A(), null, null, 0L, c, 48, 12);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    static final class DialogTitle implements f7.e_2 {
        @Override
        public final Object h(Object composer, Object changed) {
            R.q_2 c = (R.q_2) composer;
            if ((((Number) changed).intValue() & 3) == 2 && c.B()) {
                c.P();
            } else {
                P.f3_2.b(P7.l_2.O(c, 2131886648), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}

package J3;

/**
 * The composable singletons of the file manager's dialogs: the bookmarks dialog's add button, the
 * new-file dialog's create button and the go-to dialog's path field label.
 */
public final class ComposableContents {
    private ComposableContents() {
    }

    public static final Z.a_2 dismissText = new Z.a_2(-1251830562, new Label("Add"), false);
    public static final Z.a_2 confirmText = new Z.a_2(1506335229, new Label(2131886131), false);
    public static final Z.a_2 labelText = new Z.a_2(-2064215873, new Label(app.R.string.file_manager_path), false);

    /** A text, as a button's row content (scope, composer, changed) or a field label (composer, changed). */
    static final class Label implements f7.e_2, f7.f {
        final String text;
        /** The string resource shown instead of text (0: none). */
        final int id;

        Label(String text) {
            this.text = text;
            this.id = 0;
        }

        Label(int id) {
            this.text = null;
            this.id = id;
        }

        @Override
        public final Object h(Object composer, Object changed) {
            R.q_2 c = (R.q_2) composer;
            if ((((Number) changed).intValue() & 3) == 2 && c.B()) {
                c.P();
            } else {
                P.f3_2.b(this.id != 0 ? P7.l_2.O(c, this.id) : this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0,
                        131070);
            }
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public final Object f(Object scope, Object composer, Object changed) {
            R.q_2 c = (R.q_2) composer;
            if ((((Number) changed).intValue() & 17) == 16 && c.B()) {
                c.P();
            } else {
                P.f3_2.b(this.id != 0 ? P7.l_2.O(c, this.id) : this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0,
                        131070);
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}

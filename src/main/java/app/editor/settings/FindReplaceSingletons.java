package app.editor.settings;

/**
 * The fixed texts of the find/replace panel (its composable singletons): the pattern field's label
 * and the labels of its three buttons.
 */
public final class FindReplaceSingletons {
    private FindReplaceSingletons() {
    }

    public static final Z.a_2 patternLabel = new Z.a_2(-1296403129, new Label("Pattern"), false);
    public static final Z.a_2 findContent = new Z.a_2(1633487720, new Label("Next"), false);
    public static final Z.a_2 onFindClickContent = new Z.a_2(-1870224129, new Label(2131886126), false);
    public static final Z.a_2 replaceContent = new Z.a_2(-1168532150, new Label("Previous"), false);

    /** A text, drawn as a field label (composer, changed) or as a button's row content (scope, composer, changed). */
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
                P.f3_2.b(this.id != 0 ? P7.l_2.O(c, this.id) : this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
            }
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public final Object f(Object scope, Object composer, Object changed) {
            R.q_2 c = (R.q_2) composer;
            if ((((Number) changed).intValue() & 17) == 16 && c.B()) {
                c.P();
            } else {
                P.f3_2.b(this.id != 0 ? P7.l_2.O(c, this.id) : this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}

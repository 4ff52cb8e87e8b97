package widgets;

/**
 * A titled slot (app.ui2.ScreenContent kind 1): the label's text, then the content below it.
 */
public final class SearchBox {
    private SearchBox() {
    }

    public static final void search(String label, f7.e_2 content, R.q_2 composer, int changed) {
        composer.V(-1402566117);
        P.f3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        content.h(composer, 0);
        composer.t(false);
    }
}

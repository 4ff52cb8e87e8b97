package app.autocomplete;

/**
 * An item of the completion popup that composes its own row.
 */
public interface ComposableView {
    void Content(R.q_2 composer, int changed);
}

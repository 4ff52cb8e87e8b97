package app.ui;

/**
 * A panel that draws its own content (UpdateScopeLambda kind 2 reruns Content when the panel's
 * scope is invalidated).
 */
public abstract class PanelContent {
    public abstract void Content(R.q_2 composer, int changed);
}

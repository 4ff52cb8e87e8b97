package app.overlay;

import java.util.Collections;

/**
 * The frame's message queue (FileOpener.messages): short texts waiting to be shown by
 * Closeables.Host below the panes. The list is held in a state, so the host recomposes when it
 * changes.
 */
public final class Messages {
    private final R.X_2 queue = new R.X_2(Collections.emptyList());

    /** The queue as the host reads it: a state holding the list of waiting messages. */
    public final R.X_2 observe(R.q_2 composer) {
        return this.queue;
    }
}

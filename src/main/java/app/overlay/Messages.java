package app.overlay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The frame's message queue (FileOpener.messages): short texts waiting to be shown by
 * Closeables.Host below the panes. The list is held in a state, so the host recomposes when a
 * message is posted or taken off.
 */
public final class Messages {
    private final R.X_2 queue = new R.X_2(Collections.emptyList());

    /** Adds a message at the end of the queue. */
    public final void post(String message) {
        List messages = new ArrayList((List) this.queue.getValue());
        messages.add(message);
        this.queue.setValue(messages);
    }

    /** The queue as the host reads it: a state holding the list of waiting messages. */
    public final R.X_2 observe(R.q_2 composer) {
        return this.queue;
    }
}

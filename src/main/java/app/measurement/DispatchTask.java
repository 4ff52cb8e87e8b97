package app.measurement;

/**
 * A Runnable that hands its timestamp to one of two kinds of targets, chosen by {@code kind}.
 */
public final class DispatchTask implements Runnable {

    public final int kind;
    public final long timestamp;
    public final CommentStyles target;

    public DispatchTask(CommentStyles target, long timestamp, int kind) {
        this.kind = kind;
        this.timestamp = timestamp;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((TimedHandler) this.target).handleAt(this.timestamp);
                return;
            default:
                PendingTaskHolder holder = (PendingTaskHolder) this.target;
                ((TextMode) holder.owner).getTracker().record(this.timestamp);
                // The pending task is cleared only after the timestamp has been recorded.
                holder.pendingTask = null;
                return;
        }
    }
}

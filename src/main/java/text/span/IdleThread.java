package text.span;

/**
 * The idle timer's polling thread: while auto-save is on (the flag the editor writes into paused)
 * and input is newer than the last successful check, it asks the timer to check (save) again every
 * timeoutMs; onDetach stops it.
 */
public final class IdleThread extends Thread {
    public final IdleTimer owner;

    public IdleThread(IdleTimer owner) {
        super("IdleTimer");
        setDaemon(true);
        this.owner = owner;
    }

    @Override
    public void run() {
        while (!owner.stopped) {
            try {
                Thread.sleep(owner.timeoutMs);
            } catch (InterruptedException e) {
                continue;
            }
            if (!owner.stopped && owner.paused && !owner.isCaretIdle()) {
                owner.checkVisible();
            }
        }
    }
}

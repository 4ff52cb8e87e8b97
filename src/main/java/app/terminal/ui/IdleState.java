package app.terminal.ui;

/**
 * State of a terminal window before any shell has been configured; it shows nothing.
 */
public final class IdleState extends SessionState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}

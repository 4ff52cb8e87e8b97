/*
 * Reacts to the end of a shell process by moving the window from the RunningState it was created
 * with to a StoppedState. The StoppedState holds the same config, view and session. All five
 * references are fixed at construction. The current state is compared by reference, so a state
 * that has since been replaced is left alone.
 */
package app.terminal.ui;

import com.daltalin.terminal.AbstractTerminalWindow;
import com.daltalin.util.terminal.ShellTermSession;
import com.daltalin.util.terminal.TermSession;
import com.daltalin.util.terminal.TerminalView;

public final class SessionExitListener implements TermSession.OnProcessExitListener {
    public final AbstractTerminalWindow window;
    public final RunningState pane;
    public final ShellConfig config;
    public final TerminalView view;
    public final ShellTermSession session;

    public SessionExitListener(final AbstractTerminalWindow window, final RunningState pane, final ShellConfig config, final TerminalView view, final ShellTermSession session) {
        this.window = window;
        this.pane = pane;
        this.config = config;
        this.view = view;
        this.session = session;
    }

    @Override
    public final void onProcessExit() {
        // Only switch to the stopped state if this session is still the current one
        if (this.window.getState() == this.pane) {
            final TerminalView view = this.view;
            final ShellTermSession session = this.session;
            final ShellConfig config = this.config;
            // The stopped state reuses the existing view and session instances rather than
            // creating new ones.
            final StoppedState stoppedState = new StoppedState(config, view, session);
            this.window.state.setValue(stoppedState);
        }
    }
}

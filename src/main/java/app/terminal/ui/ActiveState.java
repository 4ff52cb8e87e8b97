/*
 * Session states that expose a shell config and a terminal view.
 */
package app.terminal.ui;

import com.daltalin.util.terminal.TerminalView;

public abstract class ActiveState extends SessionState {
    public abstract ShellConfig getConfig();

    public abstract TerminalView getTerminalView();
}

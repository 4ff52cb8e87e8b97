/*
 * Session state holding a shell config, terminal view and shell session, whose stop() ends the
 * session by calling finish() on it. Equality, hashing and toString cover all three fields, and
 * ActiveState's getters return the config and view.
 */
package app.terminal.ui;

import kotlin.jvm.internal.Intrinsics;
import com.daltalin.util.terminal.ShellTermSession;
import com.daltalin.util.terminal.TerminalView;

public final class RunningState extends ActiveState {
    public final ShellConfig config;
    public final ShellTermSession session;
    public final TerminalView terminalView;

    /**
     * Only config is checked for null; view and session may be null, which equals, hashCode and
     * toString all handle.
     */
    public RunningState(ShellConfig config, TerminalView terminalView, ShellTermSession shellTermSession) {
        Intrinsics.checkNotNull(config, "config");
        this.config = config;
        this.terminalView = terminalView;
        this.session = shellTermSession;
    }

    @Override
    public final void stop() {
        this.session.finish();
    }

    @Override
    public final ShellConfig getConfig() {
        return this.config;
    }

    @Override
    public final TerminalView getTerminalView() {
        return this.terminalView;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RunningState)) {
            return false;
        }
        RunningState runningState = (RunningState) obj;
        if (!Intrinsics.areEqual(this.config, runningState.config)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.terminalView, runningState.terminalView)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.session, runningState.session)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines config, view and session in that order with multiplier 31 and 0 for a null
        // field; e.g. hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return (this.session == null ? 0 : this.session.hashCode()) + (((this.config.hashCode() * 31) + (this.terminalView == null ? 0 : this.terminalView.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "Running(config=" + this.config + ", terminalView=" + this.terminalView + ", session=" + this.session + ")";
    }
}

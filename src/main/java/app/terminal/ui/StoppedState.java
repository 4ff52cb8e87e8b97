/*
 * Session state with the same three fields, getters, equality, hashing and toString shape as
 * RunningState. It does not override stop(), so calling stop() runs SessionState's empty method
 * and leaves the session untouched.
 */
package app.terminal.ui;

import kotlin.jvm.internal.Intrinsics;
import com.daltalin.util.terminal.ShellTermSession;
import com.daltalin.util.terminal.TerminalView;

public final class StoppedState extends ActiveState {
    public final ShellConfig config;
    public final ShellTermSession session;
    public final TerminalView terminalView;

    public StoppedState(ShellConfig config, TerminalView terminalView, ShellTermSession shellTermSession) {
        Intrinsics.checkNotNull(config, "config");
        this.config = config;
        this.terminalView = terminalView;
        this.session = shellTermSession;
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
        // A RunningState with equal fields is still not equal, because this check requires a
        // StoppedState.
        if (!(obj instanceof StoppedState)) {
            return false;
        }
        StoppedState stoppedState = (StoppedState) obj;
        if (!Intrinsics.areEqual(this.config, stoppedState.config)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.terminalView, stoppedState.terminalView)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.session, stoppedState.session)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same formula as RunningState, so a stopped and a running state with equal fields hash
        // alike while comparing unequal.
        return (this.session == null ? 0 : this.session.hashCode()) + (((this.config.hashCode() * 31) + (this.terminalView == null ? 0 : this.terminalView.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "Stopped(config=" + this.config + ", terminalView=" + this.terminalView + ", session=" + this.session + ")";
    }
}

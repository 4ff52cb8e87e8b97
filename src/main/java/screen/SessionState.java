package screen;

import com.daltalin.core.AppSession;
import com.daltalin.core.SettingsHost;

/**
 * What the activity holds once start-up has finished: the session and the settings host built for
 * it. Published whole, so a reader never sees one without the other.
 */
public final class SessionState {
    public final AppSession host;
    public final SettingsHost system;

    public SessionState(AppSession host, SettingsHost system) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "host");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(system, "system");
        this.host = host;
        this.system = system;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionState)) {
            return false;
        }
        SessionState state = (SessionState) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.host, state.host) && kotlin.jvm.internal.Intrinsics.areEqual(this.system, state.system);
    }

    @Override
    public final int hashCode() {
        return this.system.hashCode() + this.host.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "SessionState(host=" + this.host + ", system=" + this.system + ')';
    }
}

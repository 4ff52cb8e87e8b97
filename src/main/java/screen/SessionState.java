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
        g7.j_2.f("host", host);
        g7.j_2.f("system", system);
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
        return g7.j_2.a(this.host, state.host) && g7.j_2.a(this.system, state.system);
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

package viewmodel;

import appstate.DefaultUiState;

import com.daltalin.core.SettingsHost;

import screen.SessionState;

/**
 * The activity's view model. It outlives configuration changes, so the session built at start-up
 * stays when the activity is re-created.
 */
public final class AppViewModel extends androidx.lifecycle.ViewModel {
    /**
     * The root content's state; starts on the default start-up screen.
     */
    public final R.f0_2 state = R.r_2.N(DefaultUiState.INSTANCE, R.T_2.E);
    /**
     * Null until start-up has finished, then the session and its settings host.
     */
    public final R.f0_2 session = R.r_2.N(null, R.T_2.E);

    /**
     * The settings host of the finished start-up, or null while it is still running; the activity's
     * lifecycle calls do nothing while this is null.
     */
    public final SettingsHost getSettingsHost() {
        SessionState sessionState = (SessionState) this.session.getValue();
        if (sessionState != null) {
            return sessionState.system;
        }
        return null;
    }
}

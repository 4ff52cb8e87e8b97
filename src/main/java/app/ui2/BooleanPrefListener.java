/*
 * Keeps a composition state in step with one boolean preference: when the watched key changes, the
 * listener rereads a preference and writes the boxed result into the state.
 */
package app.ui2;

import android.content.SharedPreferences;

import checks.Checks;
import runtime.ComposeNode;

public final class BooleanPrefListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final String key;
    public final ComposeNode state;
    public final SharedPreferences preferences;
    public final String defaultKey;
    public final boolean defaultValue;

    public BooleanPrefListener(String key, ComposeNode state, SharedPreferences preferences, String defaultKey, boolean defaultValue) {
        this.key = key;
        this.state = state;
        this.preferences = preferences;
        this.defaultKey = defaultKey;
        this.defaultValue = defaultValue;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String changedKey) {
        // Notifications for any other key are ignored, so the state is only touched when the
        // changed key equals key.
        if (Checks.areEqual(changedKey, this.key)) {
            String prefKey = this.defaultKey;
            boolean e = this.defaultValue;
            // The read uses the defaultKey field as the preference name, not key, and getBoolean
            // returns defaultValue when that preference is absent.
            Boolean b = this.preferences.getBoolean(prefKey, e);
            this.state.setValue(b);
        }
    }
}

/*
 * Keeps a composition state in step with one string preference: when the watched key changes, the
 * listener rereads the preference and stores the string in the state.
 */
package app.ui2;

import android.content.SharedPreferences;

import checks.Checks;
import runtime.ComposeNode;

public final class StringPrefListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final String key;
    public final ComposeNode state;
    public final SharedPreferences preferences;
    public final String defaultKey;
    public final String defaultValue;

    public StringPrefListener(String key, ComposeNode state, SharedPreferences preferences, String defaultKey, String defaultValue) {
        this.key = key;
        this.state = state;
        this.preferences = preferences;
        this.defaultKey = defaultKey;
        this.defaultValue = defaultValue;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String changedKey) {
        // Only a change to key triggers a reread; other keys leave the state untouched.
        if (Checks.areEqual(changedKey, this.key)) {
            String prefKey = this.defaultKey;
            String fallback = this.defaultValue;
            // The lookup uses defaultKey as the preference name, and getString yields defaultValue
            // when that preference is absent.
            String value = this.preferences.getString(prefKey, fallback);
            this.state.setValue(value);
        }
    }
}

/*
 * Keeps a composition state in step with one integer preference: when the watched key changes, the
 * listener rereads the preference and stores the boxed value in the state.
 */
package app.ui2;

import android.content.SharedPreferences;

import checks.Checks;
import runtime.ComposeNode;

public final class IntPrefListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final String key;
    public final ComposeNode state;
    public final SharedPreferences preferences;
    public final String defaultKey;
    public final int defaultValue;

    public IntPrefListener(String key, ComposeNode state, SharedPreferences preferences, String defaultKey, int defaultValue) {
        this.key = key;
        this.state = state;
        this.preferences = preferences;
        this.defaultKey = defaultKey;
        this.defaultValue = defaultValue;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String changedKey) {
        // Changes to any other key leave the state untouched.
        if (Checks.areEqual(changedKey, this.key)) {
            // The read is by defaultKey, not key, and getInt yields defaultValue when that
            // preference is absent.
            Integer iValueOf = Integer.valueOf(this.preferences.getInt(this.defaultKey, this.defaultValue));
            this.state.setValue(iValueOf);
        }
    }
}

// Stand-in for androidx.datastore.preferences.core.MutablePreferences under the name the decompiled code uses
// (DataStore is not served): the preferences as a map of key to value, and the flag that freezes them once an
// update has returned them (edit copies the current preferences into an unfrozen one, updateData freezes it).
package app.prefs;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PreferencesState {
    /** preferencesMap. */
    public final Map preferences;
    /** frozen. */
    public final AtomicBoolean flag;

    public PreferencesState(Map preferences, boolean frozen) {
        this.preferences = preferences;
        this.flag = new AtomicBoolean(frozen);
    }
}

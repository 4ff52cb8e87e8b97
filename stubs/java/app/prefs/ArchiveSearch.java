// Stand-in for androidx.preference.PreferenceManager.getDefaultSharedPreferences under the name the
// decompiled code uses; the work is done by archive.ArchiveSearch.
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class ArchiveSearch {
    private ArchiveSearch() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return archive.ArchiveSearch.getPreferences(context);
    }
}

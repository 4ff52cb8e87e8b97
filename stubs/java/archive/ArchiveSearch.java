// Stand-in for androidx.preference.PreferenceManager.getDefaultSharedPreferences (androidx.preference,
// AAR only) under the names the decompiled code uses: the app's default preferences file,
// packageName + "_preferences", private mode.
package archive;

import android.content.Context;
import android.content.SharedPreferences;

public final class ArchiveSearch {
    private ArchiveSearch() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static SharedPreferences preferences(Context context) {
        return getPreferences(context);
    }

    public static SharedPreferences getAppPreferences(Context context) {
        return getPreferences(context);
    }

    /** kotlin.comparisons.compareValues(a, b), which the shrinker put in this class too: nulls first. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    private static o0.f menuIcon;

    /** A material icon the shrinker merged in here (which Icons.Filled icon is not known): built once and kept. */
    public static o0.f icon() {
        if (menuIcon == null) {
            menuIcon = new vector.VectorIcon("MenuPremium");
        }
        return menuIcon;
    }

    private static o0.f projectIcon;

    /** Icons.Filled.AccountTree (the project window's icon), built once and kept. */
    public static o0.f projectIcon() {
        if (projectIcon == null) {
            projectIcon = new vector.VectorIcon("Filled.AccountTree");
        }
        return projectIcon;
    }
}

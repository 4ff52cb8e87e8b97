// Stand-in for a class the shrinker merged from library top-level functions, under the name the decompiled code
// uses: kotlin.comparisons compareValues (served by kotlin-stdlib), androidx.preference's default shared
// preferences (android.preference gives the same file), and two material icons (Compose for Android is not served).
package R4;

import android.content.Context;
import android.content.SharedPreferences;

public class a_2 {
    private static o0.f folder;
    private static o0.f premium;

    /** compareValues: nulls first, else natural order. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int v(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** PreferenceManager.getDefaultSharedPreferences. */
    @SuppressWarnings("deprecation")
    public static SharedPreferences L(Context context) {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The folder icon. */
    public static o0.f M() {
        if (folder == null) {
            folder = new vector.VectorIcon("Folder");
        }
        return folder;
    }

    /** The premium (star) icon. */
    public static o0.f O() {
        if (premium == null) {
            premium = new vector.VectorIcon("Star");
        }
        return premium;
    }
}

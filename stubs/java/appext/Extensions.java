// Stand-in, under the name the decompiled code uses, for a class into which the shrinker merged Compose's
// Modifier.clip (Compose for Android is not served: clipping draws nothing here) and the default shared preferences
// of a context (androidx.preference's getDefaultSharedPreferences, done by R4.a_2).
package appext;

public class Extensions {
    /** Modifier.clip(shape) */
    public static modifiers.Modifier clip(modifiers.Modifier modifier, Object shape) {
        return modifier;
    }

    public static android.content.SharedPreferences getPreferences(android.content.Context context) {
        return R4.a_2.L(context);
    }
}

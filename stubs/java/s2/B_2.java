// Stand-in for a class the shrinker merged from library statics, under the name the decompiled code uses: here
// the cached Icons.Outlined.Edit vector of material-icons (Compose for Android is not served), which the
// caller builds on first use and stores back; and Icons.Filled.Settings (D), built once and kept.
package s2;

public class B_2 {
    /** Icons.Outlined.Edit, null until first built. */
    public static o0.f l;

    /** Another material-icons vector cache slot, null until first built. */
    public static o0.f k;

    private static o0.f settings;

    /** Icons.Filled.Settings */
    public static o0.f D() {
        if (settings == null) {
            settings = new vector.VectorIcon("Filled.Settings");
        }
        return settings;
    }
}

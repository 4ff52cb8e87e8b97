// Stand-in for a class the shrinker merged from library statics, under the name the decompiled code uses: here
// the cached Icons.Outlined.Edit vector of material-icons (Compose for Android is not served), which the
// caller builds on first use and stores back; and Icons.Filled.Settings (D), built once and kept; and (b) a one-name composable, a Text of the name.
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
    /** A composable of one name (UpdateScopeLambda kind 3 restarts it): a Text of the name. */
    public static void b(String name, R.q_2 composer, int changed) {
        P.f3_2.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}

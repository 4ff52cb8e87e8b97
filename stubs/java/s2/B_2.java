// Stand-in for a class the shrinker merged from library statics, under the name the decompiled code uses: here
// the cached Icons.Outlined.Edit vector of material-icons (Compose for Android is not served), which the
// caller builds on first use and stores back.
package s2;

public class B_2 {
    /** Icons.Outlined.Edit, null until first built. */
    public static o0.f l;
}

// Stand-in for small outlined helpers the compiler shares between call sites (the message builders of
// kotlin.collections.AbstractList's index checks, remember's group start, a Box's content call and group ends,
// RowScope.weight) under the name the decompiled code uses (Compose for Android is not served).
package shared;

public class Helpers {
    /** a + b + c + d, as the index checks build their messages. */
    public static String formatPair(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    /** a + b + c + d + e, left open for the caller to append the last value. */
    public static StringBuilder formatTriple(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /**
     * Ends the open replaceable group, opens the one of that key and returns its remembered value (Composer.Empty
     * if none yet), as a2.a_2.l does.
     */
    public static Object nextRememberedValue(int key, androidx.compose.runtime.Composer composer, boolean isNode) {
        composer.endGroup(isNode);
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }

    /** Calls the content (composer, changed), then closes the content group and the node (the flags say which is a node). */
    public static void invokeAndEnd(int changed, Object content, androidx.compose.runtime.Composer composer, boolean first, boolean second) {
        androidx.compose.runtime.Composer.invokeLambda(content, composer, changed);
        composer.endGroup(first);
        composer.endGroup(second);
    }

    /** RowScope.weight(modifier, 1f) */
    public static e0.p_2 weight(B.b0_2 scope, e0.p_2 modifier) {
        return a2.a_2.z(scope, modifier);
    }
}

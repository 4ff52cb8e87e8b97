// Stand-in for helpers the shrinker outlined from library code, under the name the decompiled code uses:
// a run of three PathBuilder steps (moveTo, horizontalLineToRelative, verticalLineToRelative; Compose for
// Android is not served), the tail of a data class's toString (append the value and a closing char) and
// RowScope.weight(1f), and a data class's hashCode step.
package a2;

public final class a_2 {
    private a_2() {
    }

    /** path.moveTo(x, y); path.horizontalLineToRelative(dx); path.verticalLineToRelative(dy) */
    public static void v(R.S0_2 path, float x, float y, float dx, float dy) {
        path.h(x, y);
        path.e(dx);
        path.l(dy);
    }

    /** A data class's hashCode step: (hash + value.hashCode()) * multiplier. */
    public static int i(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** builder.append(value).append(end).toString() */
    public static String q(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** RowScope.weight(modifier, 1f) with fill: the weight element (modifiers carry no layout in the stand-in). */
    public static e0.p_2 z(B.b0_2 scope, e0.p_2 modifier) {
        return new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
    }

    /** LazyListScope.item$default(scope, key, content): one item with no content type. */
    public static void h(androidx.compose.foundation.lazy.LazyListScope scope, Object key, Object content) {
        scope.item(key, null, content);
    }

    /** Ends the open replace group, starts the group of key and returns its remembered value. */
    public static Object l(int key, androidx.compose.runtime.Composer composer, boolean isNode) {
        composer.t(isNode);
        composer.V(key);
        return composer.K();
    }

    /** Modifier.padding(all): the same padding on every side. */
    public static e0.p_2 A(Object modifier, float all) {
        return androidx.compose.foundation.layout.b_2.g(modifier, all);
    }
}

// Stand-in for two helpers the shrinker outlined from library code, under the name the decompiled code uses:
// a run of three PathBuilder steps (moveTo, horizontalLineToRelative, verticalLineToRelative; Compose for
// Android is not served) and the tail of a data class's toString (append the value and a closing char).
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

    /** builder.append(value).append(end).toString() */
    public static String q(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}

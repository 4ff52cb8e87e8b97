// Stand-in for kotlin.jvm.internal.Intrinsics under the name the decompiled code uses. The two-argument
// null checks take the name and the value in either order: the name is never null, so the check
// fails exactly when the value is null.
package g7;

import kotlin.jvm.internal.Intrinsics;

public class j_2 {
    protected j_2() {
    }

    /** The name of a two-argument check: whichever argument is not null. */
    protected static String nameOf(Object first, Object second) {
        return String.valueOf(first == null ? second : first);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void e(Object first, Object second) {
        if (first == null || second == null) {
            Intrinsics.checkNotNullExpressionValue(null, nameOf(first, second));
        }
    }

    public static void f(Object first, Object second) {
        if (first == null || second == null) {
            Intrinsics.checkNotNullParameter(null, nameOf(first, second));
        }
    }

    public static int g(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static int h(long first, long second) {
        return Intrinsics.compare(first, second);
    }

    public static String k(String prefix, Object value) {
        return Intrinsics.stringPlus(prefix, value);
    }

    public static void l(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}

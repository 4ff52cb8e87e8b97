// Stand-in for kotlin.jvm.internal.Intrinsics under the name the decompiled code uses, with the
// library's own member names (the short ones come from g7.j_2). Two-argument null checks take the
// name and the value in either order.
package app.collections;

/**
 * Each method hands its call on to a helper inherited from g7.j_2 or to the Kotlin library, so
 * many names share one check.
 */
public class Intrinsics extends g7.j_2 {
    protected Intrinsics() {
    }

    public static void b(Object first, Object second) {
        f(first, second);
    }

    public static void checkNotNullParameter(Object first, Object second) {
        f(first, second);
    }

    public static void checkParameter(Object first, Object second) {
        f(first, second);
    }

    public static void checkParameterNotNull(Object first, Object second) {
        f(first, second);
    }

    public static void checkParameterIsNotNull(Object first, Object second) {
        f(first, second);
    }

    public static void checkParamNotNull(Object first, Object second) {
        f(first, second);
    }

    public static void checkNotNullArgument(Object first, Object second) {
        f(first, second);
    }

    public static void requireParam(Object first, Object second) {
        f(first, second);
    }

    public static void requireParameter(Object first, Object second) {
        f(first, second);
    }

    public static void checkNotNullExpressionValue(Object first, Object second) {
        e(first, second);
    }

    public static void checkExpression(Object first, Object second) {
        e(first, second);
    }

    public static void checkExpressionValue(Object first, Object second) {
        e(first, second);
    }

    public static void checkExpressionValueIsNotNull(Object first, Object second) {
        e(first, second);
    }

    public static void checkExpressionNotNull(Object first, Object second) {
        e(first, second);
    }

    public static void checkNotNullResult(Object first, Object second) {
        e(first, second);
    }

    public static void checkResultNotNull(Object first, Object second) {
        e(first, second);
    }

    public static void checkValue(Object first, Object second) {
        e(first, second);
    }

    public static void requireValue(Object first, Object second) {
        e(first, second);
    }

    public static void checkNotNull(Object value) {
        c(value);
    }

    public static void checkNotNull(Object first, Object second) {
        // Throws when either argument is null, unlike Kotlin's checkNotNull(object, message),
        // which checks only the object.
        if (first == null || second == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNull(null, nameOf(first, second));
        }
    }

    public static void requireNotNull(Object first, Object second) {
        checkNotNull(first, second);
    }

    public static void requireNonNull(Object value) {
        c(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return a(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return a(first, second);
    }

    public static int compare(int first, int second) {
        return g(first, second);
    }

    public static int compare(long first, long second) {
        return h(first, second);
    }

    public static String stringPlus(String prefix, Object value) {
        return k(prefix, value);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        l(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        l(propertyName);
    }

    public static void throwNpe() {
        kotlin.jvm.internal.Intrinsics.throwNpe();
    }

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}

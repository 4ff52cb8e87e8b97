// Stand-in for the null check R8 outlined (kotlin.jvm.internal.Intrinsics / Objects.requireNonNull of a
// value not used further) under the name the decompiled code uses. The shrinker merged into this name the
// string-template step it outlined from Kotlin code (prefix + number, as support.CoroutineUtilKt.prefixed).
package app.coroutines;

import java.util.Objects;

public final class CoroutineUtilKt {
    private CoroutineUtilKt() {
    }

    public static void consume(Object value) {
        Objects.requireNonNull(value);
    }

    /** The string template prefix + value. */
    public static String appendNumber(int value, String prefix) {
        return support.CoroutineUtilKt.prefixed(value, prefix);
    }
}

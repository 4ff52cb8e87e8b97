// Stand-in for the null check R8 outlined (kotlin.jvm.internal.Intrinsics / Objects.requireNonNull of a
// value not used further) under the name the decompiled code uses.
package app.coroutines;

import java.util.Objects;

public final class CoroutineUtilKt {
    private CoroutineUtilKt() {
    }

    public static void consume(Object value) {
        Objects.requireNonNull(value);
    }
}

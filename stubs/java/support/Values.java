// Stand-in for Kotlin's checkNotNull of a value (kotlin.jvm.internal.Intrinsics) under the name the decompiled
// code uses.
package support;

public final class Values {
    private Values() {
    }

    public static void ensure(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}

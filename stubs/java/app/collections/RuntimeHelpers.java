// Stand-in for kotlin.jvm.internal.Intrinsics (null checks, via app.collections.Intrinsics) and
// kotlin.jvm.internal.ArrayIteratorKt.iterator (inherited from app.collections.Intrinsics) under the name the decompiled code uses.
package app.collections;

public class RuntimeHelpers extends Intrinsics {
    protected RuntimeHelpers() {
    }

    public static void checkValueNotNull(Object first, Object second) {
        checkNotNullExpressionValue(first, second);
    }
}

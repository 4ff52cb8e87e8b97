// Stand-in for kotlin.jvm.internal.Intrinsics.stringPlus (a string and any value joined) under the name the
// decompiled code uses.
package b6;

public final class CoroutineUtilKt {
    private CoroutineUtilKt() {
    }

    public static String join(String prefix, Object value) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(prefix, value);
    }
}

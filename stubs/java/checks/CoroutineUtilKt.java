// Stand-in for kotlin.jvm.internal.Intrinsics' null checks under the name the decompiled code uses.
package checks;

public class CoroutineUtilKt {
    /** checkNotNullParameter(value, name) */
    public static void checkEnumNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNull(value) */
    public static void checkValue(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}

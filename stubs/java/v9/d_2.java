// Stand-in for kotlin.jvm.internal.Intrinsics under the name the decompiled code uses: w is
// checkNotNullParameter.
package v9;

public final class d_2 {
    private d_2() {
    }

    public static void w(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}

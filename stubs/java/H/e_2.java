// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under the name the decompiled code uses
// (Compose for Android is not served).
package H;

public final class e_2 {
    private e_2() {
    }

    /** RoundedCornerShape(percent): corners of that percent of the shorter side. */
    public static d_2 a(int percent) {
        return new d_2(percent, true);
    }
}

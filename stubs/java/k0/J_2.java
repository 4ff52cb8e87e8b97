// Stand-in for androidx.compose.ui.graphics.SolidColor under the name the decompiled code uses (Compose for Android is not
// served).
package k0;

public class J_2 {
    public final long value;

    public J_2(long value) {
        this.value = value;
    }
}

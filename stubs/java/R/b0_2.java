// Stand-in for androidx.compose.runtime.MutableFloatState (what mutableFloatStateOf makes) under the name the
// decompiled code uses (Compose for Android is not served).
package R;

public class b0_2 {
    private float value;

    public b0_2(float value) {
        this.value = value;
    }

    public float d() {
        return value;
    }

    public void e(float value) {
        this.value = value;
    }
}

// Stand-in for androidx.compose.ui.unit.Dp (a boxed dp value) under the name the decompiled code uses (Compose
// for Android is not served). f is the value; a is Dp.equals-impl0 on two raw values.
package T0;

public class e_2 {
    public final float f;

    public e_2(float value) {
        this.f = value;
    }

    /** equals-impl0: two raw dp values are the same. */
    public static boolean a(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 dp && a(dp.f, f);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(f);
    }

    @Override
    public String toString() {
        return f + ".dp";
    }
}

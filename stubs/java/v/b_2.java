// Stand-in for androidx.compose.animation.AndroidFlingSpline (Compose for Android is not served) under the name the
// decompiled code uses: a is the table of the fraction of a fling's distance covered at each hundredth of its time.
// The stand-in works it out from the same law the fling calculator uses (distance grows as time to the power
// F_2.a), so the part still to go after a fraction x of the time is (1 - x) to that power.
package v;

public final class b_2 {
    public static final float[] a = new float[101];

    static {
        for (int i = 0; i <= 100; i++) {
            a[i] = (float) (1.0 - Math.pow(1.0 - i / 100.0, F_2.a));
        }
    }
}

// Stand-in for androidx.core.graphics.ColorUtils (an AAR, not served) under the name the decompiled code uses: a is its
// per-thread scratch array (TEMP_ARRAY) for colour-space conversions.
package k1;

public final class a_2 {
    public static final ThreadLocal<double[]> a = ThreadLocal.withInitial(() -> new double[3]);
}

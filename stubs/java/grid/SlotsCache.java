// Stand-in for androidx.compose.foundation.lazy.grid.GridSlotCache (caches the slot sizes a calculation gives) under the
// name the decompiled code uses (Compose for Android is not served); it keeps the calculation.
package grid;

public class SlotsCache {
    public final Object calculation;

    public SlotsCache(Object calculation) {
        this.calculation = calculation;
    }
}

// Stand-in for androidx.compose.ui.unit.TextUnit's packed form (Compose for Android is not served) under the name the
// decompiled code uses: the type in bits 32-39, the value as float bits in the low 32.
package app.units;

public final class UnitValues {
    private UnitValues() {
    }

    public static long type(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float value(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}

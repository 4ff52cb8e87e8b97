// Stand-in for androidx.compose.ui.unit.TextUnitKt.TextUnit(value, type) under the name the decompiled code
// uses (Compose for Android is not served): the type in the high word, the float's bits in the low word.
package app.textunit;

public final class TextUnitFactory {
    private TextUnitFactory() {}

    public static long create(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFF_FFFFL);
    }
}

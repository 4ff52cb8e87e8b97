// Stand-in for androidx.compose.ui.unit.TextUnitKt (Int.sp) and TextUnit.Unspecified under the name the
// decompiled code uses (Compose for Android is not served); packed as Compose packs a TextUnit (type in the
// high word, float bits low), the work done by T4.h_2 and app.textunit.TextUnitFactory.
package app.units;

public final class TextUnits {
    private TextUnits() {}

    /** TextUnit.Unspecified: no type, NaN. */
    public static final long unspecified = app.textunit.TextUnitFactory.create(Float.NaN, 0L);

    /** Int.sp */
    public static long sp(int value) {
        return T4.h_2.H(value);
    }
}

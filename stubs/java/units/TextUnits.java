// Stand-in for androidx.compose.ui.unit.TextUnitKt (Int.sp) under the name the decompiled code uses
// (Compose for Android is not served); the work is done by T4.h_2.
package units;

public class TextUnits {
    /** Int.sp */
    public static long sp(int value) {
        return T4.h_2.H(value);
    }
}

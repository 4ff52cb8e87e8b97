// Stand-in for androidx.compose.ui.unit.TextUnitKt (Int.sp) under the name the decompiled code uses (Compose for Android is
// not served); the work is done by units.TextUnits.
package units;

public class Units {
    public static long sp(int value) {
        return TextUnits.sp(value);
    }
}

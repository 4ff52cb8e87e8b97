// Stand-in for androidx.compose.ui.unit.TextUnitType.equals-impl0 under the name the decompiled code uses
// (Compose for Android is not served); the decompiled files call it by two names.
package app.units;

public final class UnitTypes {
    private UnitTypes() {}

    public static boolean same(long a, long b) {
        return a == b;
    }

    public static boolean sameType(long a, long b) {
        return a == b;
    }
}

// Stand-in for androidx.compose.ui.unit.Constraints (getMinWidth ... getMaxHeight of the packed long) under the name
// the decompiled code uses (Compose for Android is not served); the packing is metrics.Constraints'.
package constraints;

public class Constraints extends metrics.Constraints {
    public static int minWidth(long constraints) {
        return getMinWidth(constraints);
    }

    public static int maxWidth(long constraints) {
        return getMaxWidth(constraints);
    }

    public static int minHeight(long constraints) {
        return getMinHeight(constraints);
    }

    public static int maxHeight(long constraints) {
        return getMaxHeight(constraints);
    }
}

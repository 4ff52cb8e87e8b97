// Stand-in for androidx.compose.ui.text.TextRange (getMin, getMax, getLength of the packed long) under the name the
// decompiled code uses (Compose for Android is not served); the packing is textrange.TextRanges'.
package textrange;

public class RangePacking extends TextRanges {
    public static int start(long range) {
        return getMin(range);
    }

    public static int end(long range) {
        return getMax(range);
    }

    public static int length(long range) {
        return getMax(range) - getMin(range);
    }
}

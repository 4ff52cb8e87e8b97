// Stand-in for androidx.compose.ui.text.TextRange (min, max of the packed start and end) under the name the decompiled
// code uses (Compose for Android is not served).
package textrange;

public class TextRanges {
    public static int getMin(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    public static int getMax(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }
}

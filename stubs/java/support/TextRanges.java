// Stand-in for androidx.compose.ui.text.TextRangeKt (TextRange(start, end), packed into a long: start in the high
// 32 bits) under the name the decompiled code uses (Compose for Android is not served).
package support;

public class TextRanges extends textrange.TextRanges {
    public static long textRange(int start, int end) {
        return (long) start << 32 | end & 0xFFFFFFFFL;
    }
}

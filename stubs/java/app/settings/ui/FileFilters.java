// Stand-in for androidx.compose.ui.text.TextRangeKt.TextRange(start, end) under the name the decompiled code uses
// (Compose for Android is not served); the packing is support.TextRanges'.
package app.settings.ui;

public class FileFilters {
    public static long packTextRange(int start, int end) {
        return support.TextRanges.textRange(start, end);
    }
}

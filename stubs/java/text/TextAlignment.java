// Stand-in for androidx.compose.ui.text.style.TextAlign (a value class over an int: 1 Left, 2 Right, 3 Center, 4 Justify,
// 5 Start, 6 End) under the name the decompiled code uses (Compose for Android is not served); hands on to
// textstyle.TextAlignment, which does the work.
package text;

public final class TextAlignment extends textstyle.TextAlignment {
    public TextAlignment(int value) {
        super(value);
    }
}

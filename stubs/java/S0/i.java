// Stand-in for androidx.compose.ui.text.style.TextAlign (a value class over an int: 1 Left, 2 Right, 3 Center, 4 Justify,
// 5 Start, 6 End) under the name the decompiled code uses (Compose for Android is not served); hands on to
// textstyle.TextAlignment, which does the work.
package S0;

public final class i extends textstyle.TextAlignment {
    public i(int value) {
        super(value);
    }
}

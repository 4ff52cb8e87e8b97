// Stand-in for androidx.compose.ui.text.SpanStyle (Compose for Android is not served): the colour, size,
// weight, decoration ... of a run of text; kept to be read back, nothing is drawn here.
// The decompiled code makes it as H0.t_2.
package androidx.compose.ui.text;

public class SpanStyle {
    public final long color;
    public final long fontSize;
    public final Object fontWeight;
    public final Object fontStyle;
    public final Object fontFamily;
    public final long background;
    public final Object textDecoration;

    public SpanStyle(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontFamily,
            long background, Object textDecoration) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontFamily = fontFamily;
        this.background = background;
        this.textDecoration = textDecoration;
    }
}

// Stand-in for androidx.compose.ui.text.style.TextAlign (a value class over an int: 1 Left, 2 Right, 3 Center, 4
// Justify, 5 Start, 6 End) under the name the decompiled code uses (Compose for Android is not served).
package textstyle;

public class TextAlignment {
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextAlignment alignment && alignment.value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}

// Stand-in for androidx.compose.ui.text.AnnotatedString under the name the decompiled code uses (Compose for
// Android is not served): the characters; androidx.compose.ui.text.AnnotatedString adds its styles.
package text;

public class StyledText implements CharSequence {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text;
    }
}

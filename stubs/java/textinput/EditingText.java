// Stand-in for androidx.compose.ui.text.AnnotatedString as TextFieldValue's text (its plain characters) under the name
// the decompiled code uses (Compose for Android is not served).
package textinput;

public final class EditingText {
    public final String content;

    public EditingText(String content) {
        this.content = content;
    }
}

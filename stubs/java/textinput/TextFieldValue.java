// Stand-in for androidx.compose.ui.text.input.TextFieldValue(text, selection) under the name the decompiled code
// uses (Compose for Android is not served); the value is kept by textinput.EditingValue.
package textinput;

public class TextFieldValue extends EditingValue {
    /** TextFieldValue(text, selection), the composition range left at its default. */
    public TextFieldValue(int defaults, long selection, String text) {
        super(new EditingText(text), selection);
    }
}

// Stand-in for androidx.compose.ui.text.input.TextFieldValue (its text and packed selection range) under the name the
// decompiled code uses (Compose for Android is not served); one of the TextFieldValue names (N0.u_2).
package textinput;

public class EditingValue extends N0.u_2 {
    public final EditingText text;
    public final long selection;

    public EditingValue(EditingText text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}

// Stand-in for androidx.compose.ui.text.TextStyle (a text field's text style) under another name the decompiled code
// uses (Compose for Android is not served); the same class as H0.z, the main stand-in for it.
package textstyle;

public class FieldTextStyle extends H0.z {
    public FieldTextStyle(String name) {
        super(name);
    }
}

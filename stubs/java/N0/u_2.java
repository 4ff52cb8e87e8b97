// Stand-in for androidx.compose.ui.text.input.TextFieldValue under the name the decompiled code uses (Compose
// for Android is not served): the code only keeps the value in a state and hands it back to the text field.
package N0;

public class u_2 {
}

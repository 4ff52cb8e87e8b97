// Stand-in for androidx.compose.ui.text.input.TextInputCommand under the name the decompiled code uses (Compose for
// Android is not served): what the platform text input service is told to do.
package input;

public enum KeyboardAction {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}

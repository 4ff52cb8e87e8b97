// Stand-in for androidx.compose.ui.window.DialogProperties under the name the decompiled code uses (Compose for
// Android is not served): whether back and outside clicks dismiss the dialog.
package popup;

public class DialogProperties {

    public DialogProperties(boolean dismissOnBackPress, boolean dismissOnClickOutside) {
    }
}

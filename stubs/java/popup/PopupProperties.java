// Stand-in for androidx.compose.ui.window.PopupProperties under the name the decompiled code uses (Compose for
// Android is not served); the flags are kept for the popup node.
package popup;

public class PopupProperties {
    public final int flags;

    public PopupProperties(int flags, boolean usePlatformDefaultWidth, boolean excludeFromSystemGesture) {
        this.flags = flags;
    }
}

// Stand-in for androidx.compose.ui.platform.AndroidComposeView (the owner of a composition's layout nodes) under the
// name the decompiled code uses (Compose for Android is not served): the part the code reads, its focus owner.
package platform;

public class ComposeView {
    private final focus.FocusOwnerImpl focusOwner = new focus.FocusOwnerImpl();

    public focus.FocusOwnerImpl getFocusOwner() {
        return focusOwner;
    }
}

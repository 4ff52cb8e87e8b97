// Stand-in for androidx.compose.ui.focus.FocusOwnerImpl under the name the decompiled code uses (Compose for Android
// is not served): the focus owner of a view and its set of invalidated targets.
package focus;

public class FocusOwnerImpl {
    public final widgets.FocusInvalidationManager invalidationManager = new widgets.FocusInvalidationManager();
}

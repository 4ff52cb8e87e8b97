// Stand-in for androidx.compose.ui.window.DialogWrapper under the name the decompiled code uses (Compose for Android is
// not served): the dialog of a Dialog composable, its current parameters and its layout (see DialogLayout).
package popup;

public class DialogWrapper {
    public Object onDismissRequest;
    public DialogProperties properties;
    public unit.LayoutDirection layoutDirection;
    public final metrics.Density density;
    public final DialogLayout dialogLayout;

    public DialogWrapper(Object onDismissRequest, DialogProperties properties, android.view.View composeView,
            unit.LayoutDirection layoutDirection, metrics.Density density, java.util.UUID dialogId) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.layoutDirection = layoutDirection;
        this.density = density;
        this.dialogLayout = new DialogLayout(composeView == null ? androidx.compose.runtime.Composer.current().host()
                : composeView.getContext());
    }

    public void updateParameters(Object onDismissRequest, DialogProperties properties, unit.LayoutDirection layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.layoutDirection = layoutDirection;
    }

    public void disposeComposition() {
        dialogLayout.disposeComposition();
    }
}

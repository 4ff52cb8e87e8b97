// Stand-in for the SideEffect block of androidx.compose.ui.window.AndroidDialog_androidKt Dialog under the name the
// decompiled code uses (Compose for Android is not served): hands the latest parameters to the dialog.
package popup;

public class UpdateDialog implements kotlin.jvm.functions.Function0<Object> {
    private final DialogWrapper dialog;
    private final Object onDismissRequest;
    private final DialogProperties properties;
    private final unit.LayoutDirection layoutDirection;

    public UpdateDialog(DialogWrapper dialog, Object onDismissRequest, DialogProperties properties,
            unit.LayoutDirection layoutDirection, int kind) {
        this.dialog = dialog;
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public Object invoke() {
        dialog.updateParameters(onDismissRequest, properties, layoutDirection);
        return kotlin.Unit.INSTANCE;
    }
}

// Stand-in for the DisposableEffect block of androidx.compose.ui.window.AndroidDialog_androidKt Dialog under the name
// the decompiled code uses (Compose for Android is not served): when the dialog leaves the composition its window's
// composition is disposed.
package popup;

public class DisposeDialog implements kotlin.jvm.functions.Function1<Object, Object> {
    private final DialogWrapper dialog;

    public DisposeDialog(DialogWrapper dialog, int kind) {
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object scope) {
        return (app.runtime.EffectResult) dialog::disposeComposition;
    }
}

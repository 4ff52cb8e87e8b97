// Stand-in for the OnBackPressedCallback of androidx.activity.compose.BackHandler (an AAR, not served) under the name
// the decompiled code uses: a back press runs the latest onBack (read from the remembered state).
package backhandler;

public class BackCallback {
    private boolean enabled;
    private final kotlin.jvm.functions.Function0 currentOnBack;
    public backpress.Dispatcher dispatcher;

    public BackCallback(boolean enabled, androidx.compose.runtime.MutableState currentOnBack) {
        this.enabled = enabled;
        this.currentOnBack = () -> currentOnBack.getValue();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void handleOnBackPressed() {
        ((kotlin.jvm.functions.Function0) currentOnBack.invoke()).invoke();
    }

    public void remove() {
        if (dispatcher != null) {
            backpress.Dispatcher.removeCallback(dispatcher, this);
            dispatcher = null;
        }
    }
}

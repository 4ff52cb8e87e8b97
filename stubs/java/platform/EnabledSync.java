// Stand-in for the SideEffect block of androidx.activity.compose.BackHandler (an AAR, not served) under the name the
// decompiled code uses: pushes enabled into the callback after each composition.
package platform;

public final class EnabledSync implements kotlin.jvm.functions.Function0 {
    private final backhandler.BackCallback callback;
    private final boolean enabled;

    public EnabledSync(backhandler.BackCallback callback, boolean enabled) {
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public Object invoke() {
        callback.setEnabled(enabled);
        return kotlin.Unit.INSTANCE;
    }
}

// Stand-in for the DisposableEffect block of androidx.activity.compose.BackHandler (an AAR, not served) under the name
// the decompiled code uses: adds the callback to the dispatcher, and removes it when disposed.
package layout;

public final class DisposableBlock implements kotlin.jvm.functions.Function1<Object, Object> {
    private final backpress.Dispatcher dispatcher;
    private final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    private final backhandler.BackCallback callback;

    public DisposableBlock(backpress.Dispatcher dispatcher, androidx.lifecycle.LifecycleOwner lifecycleOwner,
            backhandler.BackCallback callback, int kind) {
        this.dispatcher = dispatcher;
        this.lifecycleOwner = lifecycleOwner;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object scope) {
        dispatcher.addCallback(lifecycleOwner, callback);
        return (app.runtime.EffectResult) callback::remove;
    }
}

package app.dispatch;

import android.content.Context;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

/**
 * Effect of the storage-location list (kind 3, API 30 and up): while the list is composed, a
 * storage volume callback reads the locations again whenever a volume changes state (a card
 * mounted or removed), and the callback is unregistered when the effect is disposed.
 */
public final class ActionDispatchLambda implements functions.Function1 {
    public final Context context;
    public final kotlinsupport.ChangeBounds scope;
    public final compose.MapValue locations;
    public final int kind;

    public ActionDispatchLambda(Context context, kotlinsupport.ChangeBounds scope, compose.MapValue locations, int kind) {
        this.context = context;
        this.scope = scope;
        this.locations = locations;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object effectScope) {
        StorageManager manager = this.context.getSystemService(StorageManager.class);
        if (manager == null) {
            return (app.runtime.EffectResult) () -> {
            };
        }
        StorageManager.StorageVolumeCallback callback = new StorageManager.StorageVolumeCallback() {
            @Override
            public void onStateChanged(StorageVolume volume) {
                locations.setValue(app.editor.util.FailureDialogKt.getStorageLocations(context));
            }
        };
        manager.registerStorageVolumeCallback(this.context.getMainExecutor(), callback);
        return (app.runtime.EffectResult) () -> manager.unregisterStorageVolumeCallback(callback);
    }
}

/*
 * Android storage volume listener that, on each volume state change, launches a StorageListLoader
 * in the held scope to refresh the shared list state. CleanupTask kind 0 unregisters it.
 */
package app.filemanager;

import android.content.Context;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import kotlin.jvm.internal.Intrinsics;
import app.runtime.ComposeNode;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class StorageStateCallback extends StorageManager.StorageVolumeCallback {
    public final CoroutineScope scope;
    public final Context context;
    public final ComposeNode state;

    public StorageStateCallback(CoroutineScope scope, Context context, ComposeNode state) {
        this.scope = scope;
        this.context = context;
        this.state = state;
    }

    public void onStateChanged(StorageVolume storageVolume) {
        Intrinsics.checkNotNullParameter(storageVolume, "volume");
        // The volume argument is ignored, and every change reloads all locations. The job starts
        // with default start on the scope; if the scope is cancelled, no reload runs.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StorageListLoader(this.context, this.state, null));
    }
}

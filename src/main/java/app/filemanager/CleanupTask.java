/*
 * Disposal action for an effect; its kind chooses one of four teardowns over the three captured
 * objects. Kind 0 unregisters a storage volume callback and shuts down an executor. Kind 1 removes
 * an observer from a navigation host's registry and from a state list. Kind 2 writes an entry's
 * saved state into a shared map and then drops its holder. Any other kind removes a key from a
 * state list and from a lazy list's active keys.
 */
package app.filemanager;

import android.os.storage.StorageManager;

import app.compat.ApiCompat;
import app.lazy.LazyItems;
import app.lifecycle.Observer;
import app.lifecycle.ObserverRegistry;
import app.navigation.NavigationHost;
import app.runtime.EffectResult;
import app.saveable.SaveableEntry;
import app.saveable.SaveableStates;
import app.snapshot.StateList;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class CleanupTask implements EffectResult {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CleanupTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                StorageManager storageManager = (StorageManager) this.first;
                // The storage manager may be null; then only the executor is shut down.
                if (storageManager != null) {
                    storageManager.unregisterStorageVolumeCallback(ApiCompat.toVolumeCallback((StorageStateCallback) this.second));
                }
                ((ExecutorService) this.third).shutdown();
                return;
            case 1:
                ObserverRegistry registry = ((NavigationHost) this.first).getRegistry();
                Object obj = this.second;
                registry.removeObserver((Observer) obj);
                ((StateList) this.third).remove(obj);
                return;
            case 2:
                SaveableStates states = (SaveableStates) this.second;

                Map map = states.savedStates;

                SaveableEntry entry = (SaveableEntry) this.first;
                // Only entries marked to save write back. An empty save result removes the key, so
                // no empty map is stored; for example, a registry that returns {} deletes the
                // earlier saved value.
                if (entry.shouldSave) {
                    Map saved = entry.registry.performSave();

                    Object key = entry.key;
                    if (saved.isEmpty()) {
                        map.remove(key);
                    } else {
                        map.put(key, saved);
                    }
                }
                // The holder is removed whether or not anything was saved.
                states.holders.remove(this.third);
                return;
            default:
                StateList list = (StateList) this.first;
                Object key = this.second;
                list.remove(key);
                ((LazyItems) this.third).activeKeys.remove(key);
                return;
        }
    }
}

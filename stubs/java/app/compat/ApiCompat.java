// Stand-in for an API outline that the shrinker (R8) writes into the app around calls of newer Android APIs (not
// program code, and not served): toVolumeCallback hands a StorageManager.StorageVolumeCallback on unchanged.
package app.compat;

import android.os.storage.StorageManager;

public final class ApiCompat {
    private ApiCompat() {
    }

    public static StorageManager.StorageVolumeCallback toVolumeCallback(Object callback) {
        return (StorageManager.StorageVolumeCallback) callback;
    }
}

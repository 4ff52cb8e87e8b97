// Stand-in for com.google.firebase.FirebaseApp (Firebase, not served) under the name the decompiled code
// uses: the app's context; ensureActive is checkNotDeleted.
package shared;

import android.content.Context;

public final class AppHandle {
    public final Context context;
    private volatile boolean deleted;

    public AppHandle(Context context) {
        this.context = context;
    }

    public void ensureActive() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}

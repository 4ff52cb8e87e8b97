// Stand-in for androidx.core.app.ActivityCompat (core, served only as an AAR), kept under the
// decompiled method name: h is requestPermissions.
package androidx.core.app;

import android.app.Activity;

public final class ActivityCompat {
    private ActivityCompat() {
    }

    public static void h(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}

// Stand-in for androidx.core.app.ActivityCompat / ContextCompat (core, served only as an AAR) under the name
// the decompiled code uses: the permission check and request go to the platform calls they wrap.
package compat;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

public final class ActivityCompat {
    private ActivityCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}

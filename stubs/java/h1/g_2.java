// Stand-in for androidx.core.app.AppOpsManagerCompat.Api29Impl (androidx.core is an AAR, not served) under the name
// the decompiled code uses: c the AppOpsManager, a checkOpNoThrow, b getOpPackageName.
package h1;

import android.app.AppOpsManager;
import android.content.Context;

public final class g_2 {
    private g_2() {
    }

    public static AppOpsManager c(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static int a(AppOpsManager manager, String op, int uid, String packageName) {
        if (manager == null) {
            return 1;
        }
        return manager.checkOpNoThrow(op, uid, packageName);
    }

    public static String b(Context context) {
        return context.getOpPackageName();
    }
}

// Stand-in for androidx.core.app.AppOpsManagerCompat (androidx.core is an AAR, not served) under the name the
// decompiled code uses: d permissionToOp, a getSystemService, c noteProxyOpNoThrow.
package h1;

import android.app.AppOpsManager;
import android.content.Context;

public final class f {
    private f() {
    }

    public static String d(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    public static <T> T a(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }

    public static int c(AppOpsManager manager, String op, String packageName) {
        return manager.noteProxyOpNoThrow(op, packageName);
    }
}

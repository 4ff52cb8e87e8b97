// Stand-in for androidx.core.content.ContextCompat.getSystemService (androidx.core, AAR only) under the name
// the decompiled code uses.
package services;

import android.content.Context;

public final class SystemServices {
    private SystemServices() {
    }

    public static <T> T get(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }
}

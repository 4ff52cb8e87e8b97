// Stand-in for androidx.core.content.ContextCompat.getSystemService under a second name the decompiled code uses; hands
// on to contextcompat.ContextHelper, the first name.
package compat;

public class ContextServices extends contextcompat.ContextHelper {
    public static <T> T getService(android.content.Context context, Class<T> serviceClass) {
        return getSystemService(context, serviceClass);
    }
}

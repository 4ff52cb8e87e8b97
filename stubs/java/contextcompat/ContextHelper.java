// Stand-in for androidx.core.content.ContextCompat.getSystemService (androidx.core is served as an AAR only) under the
// name the decompiled code uses; the work is done by android.content.Context.
package contextcompat;

public class ContextHelper {
    public static <T> T getSystemService(android.content.Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }
}

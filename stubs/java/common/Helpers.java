// Stand-in for outlined Compose and coroutine helpers (stringResource, the activity of LocalContext,
// Constraints(minWidth, maxWidth, minHeight, maxHeight), Continuation.intercepted) under the name the decompiled
// code uses (Compose for Android is not served).
package common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class Helpers {
    /** stringResource(id) */
    public static String stringResource(androidx.compose.runtime.Composer composer, int id) {
        return P7.Resources.stringResource(composer, id);
    }

    /** The activity LocalContext holds (unwrapping context wrappers), or null. */
    public static Activity findActivity(androidx.compose.runtime.Composer composer) {
        Object context = composer.consume(platform.AndroidLocals.LocalContext);
        while (context instanceof ContextWrapper wrapper) {
            if (wrapper instanceof Activity activity) {
                return activity;
            }
            context = wrapper.getBaseContext();
        }
        return null;
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight) */
    public static long constraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return metrics.Constraints.pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** kotlin.coroutines.intrinsics.intercepted(continuation) */
    public static <T> kotlin.coroutines.Continuation<T> intercepted(kotlin.coroutines.Continuation<T> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}

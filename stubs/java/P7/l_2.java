// Stand-in for androidx.compose.ui.res.StringResources_androidKt (stringResource; the short class also holds a cached icon) under the name the decompiled code uses (Compose for Android is not
// served).
package P7;

import androidx.compose.runtime.Composer;

public class l_2 {
    /** The cached Icons.Filled.Error vector, null until the caller builds it. */
    public static o0.f b;

    /** stringResource(id) */
    public static String O(Composer composer, int id) {
        return composer.string(id);
    }

    /** stringResource(id, formatArgs) */
    public static String N(int id, Object[] args, Composer composer) {
        return String.format(composer.string(id), args);
    }

    /** kotlin.coroutines.intrinsics.createCoroutineUnintercepted(block, receiver, completion) */
    public static kotlin.coroutines.Continuation<kotlin.Unit> t(kotlin.coroutines.Continuation<Object> completion,
            kotlin.jvm.functions.Function2<Object, Object, Object> block, Object receiver) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /** kotlin.coroutines.intrinsics.intercepted(continuation) */
    public static <T> kotlin.coroutines.Continuation<T> F(kotlin.coroutines.Continuation<T> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    /** Whether two times (ms since the epoch) fall on the same day (of the default time zone). */
    public static boolean D(long first, long second) {
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        return java.time.Instant.ofEpochMilli(first).atZone(zone).toLocalDate()
                .equals(java.time.Instant.ofEpochMilli(second).atZone(zone).toLocalDate());
    }

    /** LifecycleResumeEffect-like refresh: runs onResume when composed (the stand-in host has no lifecycle to follow). */
    public static void i(kotlin.jvm.functions.Function0 onResume, Composer composer, int changed) {
        onResume.invoke();
    }
}

// Stand-in for androidx.compose.runtime helpers under the name the decompiled code uses (Compose for Android is not
// served); the work is done by runtime.ComposeUtils.
package compose;

public class ComposeUtils extends runtime.ComposeUtils {
    /** createCompositionCoroutineScope: the scope rememberCoroutineScope hands out (its own job, unconfined like the effects). */
    public static kotlinsupport.ChangeBounds compositionCoroutineContext(androidx.compose.runtime.Composer composer) {
        return new kotlinsupport.ChangeBounds(kotlinx.coroutines.JobKt.Job(null).plus(kotlinx.coroutines.Dispatchers.getUnconfined()));
    }

    /** LaunchedEffect(key, block) */
    public static void LaunchedEffect(androidx.compose.runtime.Composer composer, Object block, Object key) {
        R.r_2.e(composer, block, key);
    }
}

// Stand-in for androidx.compose.runtime helpers (updateChangedFlags, Updater.set, invalidApplier,
// ComposerKt.composeRuntimeError, mutableStateOf, DisposableEffect) under the name the decompiled code uses
// (Compose for Android is not served); the work is done by runtime.ComposeUtils.
package app.runtime;

import androidx.compose.runtime.Composer;

public class ComposeUtils extends R.ComposeUtils {
    /** composeRuntimeError: the composition went wrong. */
    public static Void composeRuntimeError() {
        throw new IllegalStateException("Compose runtime internal error");
    }

    /** mutableStateOf(value, policy). */
    public static runtime.StateValue createState(Object value, Object policy) {
        return mutableStateOf(value, policy);
    }

    /** DisposableEffect(key, effect). */
    public static void effect(Object key, Object block, Composer composer) {
        runtime.ComposeUtils.DisposableEffect(key, block, composer);
    }
}

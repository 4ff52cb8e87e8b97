// Stand-in for Compose helpers the decompiled code calls under this name (Compose for Android is not served):
// LiveData.observeAsState (the work is done by a.a_2.N) and material3's CircularProgressIndicator (a.a_2.e); the
// shrinker also merged the program's progress screen into it (scaffold): its rendering is a plain stand-in, the
// work it runs is the caller's.
package ui;

import androidx.compose.runtime.Composer;

public final class Closeables {
    private Closeables() {
    }

    /** observeAsState(liveData, initial) */
    public static R.T0_2 collectAsState(androidx.lifecycle.D_2 liveData, Object initial, Composer composer) {
        return a.a_2.N(liveData, initial, composer);
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth) */
    public static void progressIndicator(Object modifier, Object color, long strokeWidth, Composer composer, int changed,
            int defaults) {
        a.a_2.e(modifier, color, strokeWidth, composer, changed, defaults);
    }

    /**
     * The progress screen: runs block (a suspend function of an app.ui2.ProgressState) once in the composition, with
     * a state of the host shown with a circular bar and no message, and shows the state's cancel message once the
     * block set one, else its message and the bar while it is visible. The callers leave modifier, show, message and
     * size to their defaults (bits 1-4 of defaults).
     */
    public static void scaffold(Object modifier, boolean show, String message, int size,
            kotlin.jvm.functions.Function2 block, Composer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Empty) {
            remembered = new app.ui2.ProgressState((android.content.Context) composer.host(), (defaults & 2) != 0 || show,
                    (defaults & 4) != 0 ? null : message, app.ui2.ProgressStyle.CIRCULAR, (defaults & 8) != 0 ? 0 : size);
            composer.updateRememberedValue(remembered);
        }
        app.ui2.ProgressState progress = (app.ui2.ProgressState) remembered;
        kotlin.jvm.functions.Function2<Object, Object, Object> run = (scope, continuation) -> block.invoke(progress,
                continuation);
        R.r_2.e(composer, run, block);
        Object cancel = progress.cancelState.getValue();
        if (cancel != null) {
            material.Texts.text(cancel.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070);
        } else if (Boolean.TRUE.equals(progress.visibleState.getValue())) {
            a.a_2.e(null, null, 0L, composer, 0, 7);
            Object text = progress.messageState.getValue();
            if (text != null) {
                material.Texts.text(text.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070);
            }
        }
    }
}

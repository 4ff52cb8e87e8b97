// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (LocalContext, LocalView) under the
// name the decompiled code uses (Compose for Android is not served); LocalContext is the same object as A0.j0_2.b.
package platform;

import androidx.compose.runtime.Composer;

public class AndroidLocals {
    /** LocalContext */
    public static final R.U0_2 LocalContext = A0.j0_2.b;

    /** LocalView: the decor view of the activity the content is composed for (also through a wrapper of its context). */
    public static final R.U0_2 LocalView = new R.U0_2((kotlin.jvm.functions.Function0<Object>) () -> {
        Composer composer = Composer.current();
        Object host = composer == null ? null : composer.host();
        while (host instanceof android.content.ContextWrapper wrapper && !(host instanceof android.app.Activity)) {
            host = wrapper.getBaseContext();
        }
        return host instanceof android.app.Activity activity ? activity.getWindow().getDecorView() : null;
    });
}

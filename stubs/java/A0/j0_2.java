// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt under the name the decompiled
// code uses (Compose for Android is not served): b is LocalContext, whose value is what the content is composed
// for (the activity).
package A0;

import androidx.compose.runtime.Composer;

public class j0_2 {
    /** LocalConfiguration: the configuration of the context the content is composed for. */
    public static final R.U0_2 a = new R.U0_2((kotlin.jvm.functions.Function0<Object>) () -> {
        Composer composer = Composer.current();
        Object host = composer == null ? null : composer.host();
        return host instanceof android.content.Context context ? context.getResources().getConfiguration() : null;
    });

    public static final R.U0_2 b = new R.U0_2((kotlin.jvm.functions.Function0<Object>) () -> {
        Composer composer = Composer.current();
        return composer == null ? null : composer.host();
    });
}

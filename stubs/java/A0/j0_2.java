// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt under the name the decompiled
// code uses (Compose for Android is not served): b is LocalContext, whose value is what the content is composed
// for (the activity).
package A0;

import androidx.compose.runtime.Composer;

public class j0_2 {
    public static final R.U0_2 b = new R.U0_2((kotlin.jvm.functions.Function0<Object>) () -> {
        Composer composer = Composer.current();
        return composer == null ? null : composer.host();
    });
}

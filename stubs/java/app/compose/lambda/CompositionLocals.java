// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (LocalContext, LocalView, LocalLifecycleOwner) under the name the
// decompiled code uses (Compose for Android is not served); the same object as A0.j0_2.b.
package app.compose.lambda;

public class CompositionLocals {
    /** LocalContext */
    public static final compose.ProvidableLocal localContext = A0.j0_2.b;

    /** LocalView (the same object as platform.AndroidLocals.LocalView) */
    public static final compose.ProvidableLocal localView = platform.AndroidLocals.LocalView;

    /** LocalLifecycleOwner: what the content is composed for, when that is an androidx.lifecycle.v_2. */
    public static final compose.ProvidableLocal localLifecycleOwner = new R.U0_2((kotlin.jvm.functions.Function0<Object>) () -> {
        androidx.compose.runtime.Composer composer = androidx.compose.runtime.Composer.current();
        Object host = composer == null ? null : composer.host();
        return host instanceof androidx.lifecycle.v_2 ? host : null;
    });

    /** LocalConfiguration */
    public static final R.U0_2 LocalConfiguration = A0.j0_2.a;
}

// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (LocalContext, LocalView) under the name the
// decompiled code uses (Compose for Android is not served); the same object as A0.j0_2.b.
package app.compose.lambda;

public class CompositionLocals {
    /** LocalContext */
    public static final compose.ProvidableLocal localContext = A0.j0_2.b;

    /** LocalView (the same object as platform.AndroidLocals.LocalView) */
    public static final compose.ProvidableLocal localView = platform.AndroidLocals.LocalView;
}

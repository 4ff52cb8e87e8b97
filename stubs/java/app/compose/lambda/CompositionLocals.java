// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (LocalContext) under the name the
// decompiled code uses (Compose for Android is not served); the same object as A0.j0_2.b.
package app.compose.lambda;

public class CompositionLocals {
    /** LocalContext */
    public static final compose.ProvidableLocal localContext = A0.j0_2.b;
}

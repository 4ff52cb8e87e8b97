// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt (LocalHapticFeedback) under the name the decompiled code
// uses (Compose for Android is not served); the same object as app.compose.lambda.UiLocals'.
package platform;

public class CompositionLocals {
    /** LocalHapticFeedback */
    public static final compose.ProvidableLocal localService = app.compose.lambda.UiLocals.hapticFeedback;
}

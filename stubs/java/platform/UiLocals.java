// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt (LocalDensity, LocalLayoutDirection, LocalHapticFeedback) under the name
// the decompiled code uses (Compose for Android is not served); the same objects as app.compose.lambda.UiLocals'.
package platform;

public class UiLocals {
    /** LocalDensity */
    public static final compose.ProvidableLocal LocalDensity = app.compose.lambda.UiLocals.density;

    /** LocalLayoutDirection */
    public static final compose.ProvidableLocal LocalLayoutDirection = app.compose.lambda.UiLocals.layoutDirection;

    /** LocalHapticFeedback */
    public static final compose.ProvidableLocal localHaptics = app.compose.lambda.UiLocals.hapticFeedback;
}

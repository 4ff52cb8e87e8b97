// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt (LocalDensity, LocalHapticFeedback,
// LocalLayoutDirection) under the name the decompiled code uses (Compose for Android is not served): by default each
// reads the context the content is composed for.
package app.compose.lambda;

import androidx.compose.runtime.Composer;

public class UiLocals {
    /** LocalDensity */
    public static final compose.ProvidableLocal density = new R.U0_2((kotlin.jvm.functions.Function0<Object>) () -> {
        Composer composer = Composer.current();
        Object host = composer == null ? null : composer.host();
        return host instanceof android.content.Context context ? unit.CommentStyles.of(context) : new unit.CommentStyles(1F, 1F);
    });

    /** LocalHapticFeedback */
    public static final compose.ProvidableLocal hapticFeedback = A0.D0_2.i;

    /** LocalLayoutDirection */
    public static final compose.ProvidableLocal layoutDirection = A0.D0_2.k;
}

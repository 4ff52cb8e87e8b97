// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (composableLambda) under the name the
// decompiled code uses (Compose for Android is not served).
package Z;

import androidx.compose.runtime.Composer;

public class f {
    /** composableLambda: the function kept as a composable lambda of that key (the bottom of its name chain). */
    public static app.persistent.ComposableLambdaImpl b(Composer composer, int key, Object function) {
        return new app.persistent.ComposableLambdaImpl(key, function, true);
    }
}

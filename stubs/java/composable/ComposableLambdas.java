// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda /
// composableLambda) under the name the decompiled code uses (Compose for Android is not served); the work is
// done by Z.f.
package composable;

import androidx.compose.runtime.Composer;

public class ComposableLambdas {
    public static app.persistent.ComposableLambdaImpl remember(Composer composer, int key, Object function) {
        return Z.f.b(composer, key, function);
    }

    public static app.persistent.ComposableLambdaImpl composableLambda(Composer composer, int key, Object function) {
        return Z.f.b(composer, key, function);
    }
}

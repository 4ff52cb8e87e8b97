// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda /
// composableLambda) under the name the decompiled code uses (Compose for Android is not served); the work is
// done by Z.f.
package composable;

import androidx.compose.runtime.Composer;

public class ComposableLambdas {
    public static Z.a_2 remember(Composer composer, int key, Object function) {
        return Z.f.b(composer, key, function);
    }

    public static Z.a_2 composableLambda(Composer composer, int key, Object function) {
        return Z.f.b(composer, key, function);
    }
}

// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda) under the name
// the decompiled code uses (Compose for Android is not served); the work is done by composable.ComposableLambdas.
package lambda;

import androidx.compose.runtime.Composer;

public class ComposableLambdaKt {
    /** rememberComposableLambda(key, tracked, block) */
    public static Z.a_2 b(Composer composer, int key, Object function) {
        return composable.ComposableLambdas.remember(composer, key, function);
    }
}

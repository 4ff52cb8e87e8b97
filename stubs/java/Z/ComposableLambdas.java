// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda) under the name the
// decompiled code uses (Compose for Android is not served); the work is done by Z.f.
package Z;

import androidx.compose.runtime.Composer;

public class ComposableLambdas extends f {
    /** rememberComposableLambda(key, tracked, block). */
    public static ActionKey rememberLambda(Composer composer, int key, Object function) {
        return (ActionKey) b(composer, key, function);
    }
}

// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda) under the name the
// decompiled code uses (Compose for Android is not served); the work is done by lambda.ComposableLambdas.
package app.persistent;

public class RenderContext extends lambda.ComposableLambdas {
    /** rememberComposableLambda(key, tracked, block) */
    public static lambda.ComposableLambda remember(androidx.compose.runtime.Composer composer, int key, Object block) {
        return create(composer, key, block);
    }
}

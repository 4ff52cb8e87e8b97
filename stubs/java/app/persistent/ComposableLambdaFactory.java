// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (composableLambda) under the name the decompiled
// code uses (Compose for Android is not served); see composable.ComposableLambdas.
package app.persistent;

public class ComposableLambdaFactory extends composable.ComposableLambdas {
    /** rememberComposableLambda(key, tracked, block) */
    public static app.persistent.ComposableLambdaImpl create(androidx.compose.runtime.Composer composer, int key, Object function) {
        return composableLambda(composer, key, function);
    }
}

// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (composableLambda) under the name the decompiled code
// uses (Compose for Android is not served); the work is done by Z.f.
package composable;

public class LambdaFactory {
    public static app.persistent.ComposableLambdaImpl composableLambda(androidx.compose.runtime.Composer composer, int key,
            Object function) {
        return Z.f.b(composer, key, function);
    }
}

// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (composableLambda) under the name the decompiled
// code uses (Compose for Android is not served); the work is done by Z.f.
package lambdas;

public class ComposableLambdas {
    public static ComposableLambda composableLambda(androidx.compose.runtime.Composer composer, int key, Object function) {
        return (ComposableLambda) Z.f.b(composer, key, function);
    }
}

// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (composableLambda) under the name the decompiled
// code uses (Compose for Android is not served); the work is done by Z.f.
package lambda;

public class ComposableLambdas {
    /** composableLambda(composer, key, block) */
    public static ComposableLambda create(androidx.compose.runtime.Composer composer, int key, Object function) {
        return Z.f.b(composer, key, function);
    }
}

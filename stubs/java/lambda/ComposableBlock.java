// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the name the decompiled code uses (Compose for Android is not served);
// the work is done by lambdas.ContentLambda.
package lambda;

public class ComposableBlock extends lambdas.ContentLambda {
    public ComposableBlock(int key, Object function, boolean tracked) {
        super(key, function, tracked);
    }
}

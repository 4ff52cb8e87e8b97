// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the name the decompiled code uses (Compose for Android is not served);
// the work is done by lambda.ComposableBlock.
package panels;

public class ComposableBlock extends lambdas.ComposableLambda {
    public ComposableBlock(int key, Object function, boolean tracked) {
        super(key, function, tracked);
    }
}

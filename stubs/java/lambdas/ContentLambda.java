// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the name the decompiled code uses (Compose for Android is not served);
// the work is done by composable.ComposableBlock.
package lambdas;

public class ContentLambda extends composable.ComposableBlock {
    public ContentLambda(int key, Object function, boolean tracked) {
        super(key, function, tracked);
    }
}

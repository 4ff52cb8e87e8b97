// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the name the decompiled code uses (Compose
// for Android is not served); one name of its chain, the work is done by panels.ComposableBlock.
package lambda;

public class ComposableLambda extends panels.ComposableBlock {
    public ComposableLambda(int key, Object function, boolean tracked) {
        super(key, function, tracked);
    }
}

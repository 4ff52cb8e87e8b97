// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the name the decompiled code uses (Compose for Android is not served);
// the work is done by app.persistent.ActionKey.
package composable;

public class ComposableBlock extends app.persistent.ActionKey {
    public ComposableBlock(int key, Object function, boolean tracked) {
        super(key, function, tracked);
    }
}

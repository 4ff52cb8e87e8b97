// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the name the decompiled code uses (Compose
// for Android is not served); one name of its chain, the work is done by lambda.ComposableLambda.
package composable;

public class ComposableLambda extends app.lambdas.ComposableLambda {
    public ComposableLambda(int key, Object function, boolean tracked) {
        super(key, function, tracked);
    }
}

// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under another name the decompiled code uses (Compose
// for Android is not served); one link of its chain (lambda.ComposableLambda <- app.lambdas.ComposableLambda <-
// composable.ComposableLambda, what x0.V_2.i makes).
package app.lambdas;

public class ComposableLambda extends lambda.ComposableLambda {
    public ComposableLambda(int key, Object function, boolean tracked) {
        super(key, function, tracked);
    }
}

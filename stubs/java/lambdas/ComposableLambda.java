// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the name the decompiled code uses (Compose for Android is not
// served); the work is done by lambda.ComposableLambdaImpl.
package lambdas;

public class ComposableLambda extends lambda.ComposableLambdaImpl {
    public ComposableLambda(int key, Object function, boolean tracked) {
        super(key, function, tracked);
    }

    /** The materializer's call (updater, composer, changed). */
    public final Object invokeContent(Object updater, androidx.compose.runtime.Composer composer, int changed) {
        return invoke(updater, composer, changed);
    }
}

// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the name the decompiled code uses (Compose
// for Android is not served); the bottom of its name chain (Z.f creates it), the work is done by
// androidx.compose.runtime.internal.ComposableLambdaImpl.
package app.persistent;

public class ComposableLambdaImpl extends composable.ComposableLambda {
    public ComposableLambdaImpl(int key, Object function, boolean tracked) {
        super(key, function, tracked);
    }
}

// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the name the decompiled code uses (Compose for Android is not
// served); the work is done by androidx.compose.runtime.internal.ComposableLambdaImpl.
package Z;

public class a_2 extends androidx.compose.runtime.internal.ComposableLambdaImpl {
    public a_2(int key, Object function, boolean tracked) {
        super(key, function, tracked);
    }
}

// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the name the decompiled code uses
// (Compose for Android is not served); the work is done by Z.a_2. One name of the composable-lambda chain.
package Z;

public class ActionKey extends a_2 {
    public ActionKey(int key, Object function, boolean tracked) {
        super(key, function, tracked);
    }
}

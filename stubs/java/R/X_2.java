// Stand-in for androidx.compose.runtime.MutableState under the name the decompiled code uses (Compose for Android is not
// served); the work is done by androidx.compose.runtime.MutableState.
package R;

public class X_2 extends androidx.compose.runtime.MutableState<Object> {
    public X_2(Object value) {
        super(value);
    }
}

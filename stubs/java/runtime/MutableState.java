// Stand-in for androidx.compose.runtime.MutableState under the name the decompiled code uses (Compose for Android is not
// served); the work is done by R.X_2.
package runtime;

public class MutableState extends R.X_2 {
    public MutableState(Object value) {
        super(value);
    }
}

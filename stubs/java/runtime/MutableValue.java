// Stand-in for androidx.compose.runtime.MutableState under the name the decompiled code uses (Compose for Android is not
// served); the work is done by R.MutableState.
package runtime;

public class MutableValue extends R.MutableState {
    public MutableValue(Object value) {
        super(value);
    }
}

// Stand-in for androidx.compose.runtime.MutableState under the name the decompiled code uses (Compose for Android is not
// served); the work is done by runtime.MutableState.
package compose;

public class MutableState extends runtime.MutableState {
    public MutableState(Object value) {
        super(value);
    }
}

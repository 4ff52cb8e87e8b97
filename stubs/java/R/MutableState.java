// Stand-in for androidx.compose.runtime.MutableState under the name the decompiled code uses (Compose for Android is not
// served); the work is done by compose.MutableState.
package R;

public class MutableState extends compose.MutableState {
    public MutableState(Object value) {
        super(value);
    }
}

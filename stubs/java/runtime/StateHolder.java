// Stand-in for androidx.compose.runtime.MutableState (what mutableStateOf makes) under the name the decompiled code uses (Compose for Android is not served);
// the work is done by runtime.MutableValueState.
package runtime;

public class StateHolder extends runtime.MutableValueState {
    public StateHolder(Object value) {
        super(value);
    }
}

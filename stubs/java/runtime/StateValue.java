// Stand-in for androidx.compose.runtime.MutableState under the name the decompiled code uses (Compose for Android is not
// served); the work is done by runtime.ValueState.
package runtime;

public class StateValue extends runtime.ValueState {
    public StateValue(Object value) {
        super(value);
    }
}

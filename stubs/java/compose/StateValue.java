// Stand-in for androidx.compose.runtime.State under the name the decompiled code uses (Compose for Android is not
// served); the work is done by runtime.StateValue.
package compose;

public class StateValue extends runtime.StateValue {
    public StateValue(Object value) {
        super(value);
    }
}

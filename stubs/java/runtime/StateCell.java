// Stand-in for androidx.compose.runtime.MutableState (what mutableStateOf makes) under the name the decompiled code uses (Compose for Android is not served);
// the work is done by app.compose.MapValue.
package runtime;

public class StateCell extends app.compose.MapValue {
    public StateCell(Object value) {
        super(value);
    }
}

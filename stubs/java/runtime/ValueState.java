// Stand-in for androidx.compose.runtime.MutableState under the name the decompiled code uses (Compose for Android is not
// served); the work is done by app.runtime.ValueState.
package runtime;

public class ValueState extends app.runtime.ValueState {
    public ValueState(Object value) {
        super(value);
    }
}

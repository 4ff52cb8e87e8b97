// Stand-in for androidx.compose.runtime.MutableState under the name the decompiled code uses (Compose for Android is not
// served); the work is done by app.runtime.MutableValue.
package app.runtime;

public class ValueState extends app.runtime.MutableValue {
    public ValueState(Object value) {
        super(value);
    }
}

// Stand-in for androidx.compose.runtime.MutableState under the name the decompiled code uses (Compose for Android is not
// served); the work is done by R.MutableValue.
package app.runtime;

public class MutableValue extends R.MutableValue {
    public MutableValue(Object value) {
        super(value);
    }
}

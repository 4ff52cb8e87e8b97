// Stand-in for androidx.compose.runtime.MutableState under the name the decompiled code uses (Compose for Android is not
// served); the work is done by runtime.MutableValue.
package R;

public class MutableValue extends runtime.MutableValue {
    public MutableValue(Object value) {
        super(value);
    }
}

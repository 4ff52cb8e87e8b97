// Stand-in for androidx.compose.runtime.MutableState (what mutableStateOf makes) under the name the decompiled code uses (Compose for Android is not served);
// the work is done by runtime.StateCell.
package runtime;

public class MutableValueState extends runtime.StateCell {
    public MutableValueState(Object value) {
        super(value);
    }
}

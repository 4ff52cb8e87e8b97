// Stand-in for androidx.compose.runtime.MutableIntState (mutableIntStateOf) under the name the decompiled code
// uses (Compose for Android is not served): a MutableState of an Integer (the work is done by R.f0_2) read and
// set as an int.
package runtime;

public class IntState extends R.f0_2 {
    public IntState(int value) {
        super(value);
    }

    public final int getIntValue() {
        return ((Number) getValue()).intValue();
    }

    public final void setIntValue(int value) {
        setValue(value);
    }
}

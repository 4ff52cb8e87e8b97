// Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableLongState (mutableLongStateOf) under
// the name the decompiled code uses (Compose for Android is not served); the work is done by
// androidx.compose.runtime.MutableState.
package R;

public class d0_2 extends androidx.compose.runtime.MutableState<Object> {
    public d0_2(long value) {
        super(value);
    }

    /** getLongValue */
    public final long d() {
        return (Long) getValue();
    }

    /** setLongValue */
    public final void e(long value) {
        setValue(value);
    }
}

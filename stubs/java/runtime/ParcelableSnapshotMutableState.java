// Stand-in for androidx.compose.runtime.MutableState (what mutableStateOf makes) under the name the decompiled code uses (Compose for Android is not served);
// the work is done by runtime.StateHolder.
package runtime;

public class ParcelableSnapshotMutableState extends runtime.StateHolder {
    public ParcelableSnapshotMutableState(Object value) {
        super(value);
    }
}

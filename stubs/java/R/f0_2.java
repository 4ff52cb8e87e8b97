// Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableState (what mutableStateOf makes)
// under the name the decompiled code uses (Compose for Android is not served); the work is done by
// androidx.compose.runtime.MutableState.
package R;

public class f0_2 extends runtime.AnimatedValue {
    public f0_2(Object value) {
        super(value);
    }
}

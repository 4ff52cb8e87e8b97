// Stand-in for androidx.compose.runtime.MutableState (a remembered preference's state) under the name the decompiled
// code uses (Compose for Android is not served); one name of the chain whose bottom is R.f0_2.
package runtime;

public class PreferenceState extends ParcelableSnapshotMutableState {
    public PreferenceState(Object value) {
        super(value);
    }
}

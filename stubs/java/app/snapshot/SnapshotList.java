// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList under the name the decompiled code uses (Compose
// for Android is not served); the work is done by c0.q_2.
package app.snapshot;

public class SnapshotList extends c0.q_2<Object> {
    @Override
    public java.util.ListIterator<Object> listIterator() {
        return new app.iterators.ListIteratorWrapper(super.listIterator());
    }
}

// Stand-in for androidx.compose.runtime.snapshots.StateObjectImpl (Compose for Android is not served): a state object
// that remembers which kinds of readers have read it.
package androidx.compose.runtime.snapshots;

public class StateObjectImpl {
    public int readerKinds;

    public void recordReadIn(ReaderKind kind) {
        readerKinds |= kind.mask;
    }

    public boolean isReadIn(ReaderKind kind) {
        return (readerKinds & kind.mask) != 0;
    }
}

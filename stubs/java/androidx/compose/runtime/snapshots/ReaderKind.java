// Stand-in for androidx.compose.runtime.snapshots.ReaderKind (Compose for Android is not served): the bit of a kind of
// reader (composition, snapshot flow, ...).
package androidx.compose.runtime.snapshots;

public final class ReaderKind {
    public final int mask;

    public ReaderKind(int mask) {
        this.mask = mask;
    }
}

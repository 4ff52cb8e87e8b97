// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList under another name the decompiled code uses
// (Compose for Android is not served); one chain with app.snapshot.SnapshotList.
package app.snapshot;

public class StateList extends SnapshotList {
}

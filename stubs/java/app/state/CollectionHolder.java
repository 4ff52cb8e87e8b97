// Stand-in for Compose's SnapshotStateList (Compose for Android is not served) under the name the decompiled code
// uses; the work is done by c0.q_2, the stand-in of the same class, so a composition reading it recomposes when it
// changes.
package app.state;

public class CollectionHolder<T> extends c0.q_2<T> {
}

// Stand-in for Compose's SnapshotStateList (Compose for Android is not served) under the name the decompiled code
// uses; the work is done by java.util.ArrayList.
package app.state;

public class CollectionHolder<T> extends java.util.ArrayList<T> {
}

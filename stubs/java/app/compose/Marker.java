// Stand-in for androidx.compose.runtime.SnapshotStateKt (structuralEqualityPolicy) under the name the decompiled code uses (Compose for Android is not served);
// the value is R.T_2.E.
package app.compose;

public class Marker {
}

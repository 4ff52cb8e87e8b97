// Stand-in for androidx.compose.runtime.SnapshotStateKt (structuralEqualityPolicy) under the name the decompiled code uses (Compose for Android is not served);
// part of the policy / Composer.Empty chain (R.T_2 and compose.EmptyValue are instances of it).
package app.compose;

public class Marker extends runtime.Marker {
}

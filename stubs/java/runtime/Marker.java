// Stand-in for androidx.compose.runtime.SnapshotStateKt (structuralEqualityPolicy) under the name the decompiled code uses (Compose for Android is not served);
// the top of the policy / Composer.Empty chain (R.T_2 and compose.EmptyValue are instances of it).
package runtime;

public class Marker {
    /** structuralEqualityPolicy() (its own object: a static of a subclass can not be read while this class is set up) */
    public static final runtime.StatePolicy STRUCTURAL = new runtime.StatePolicy();
}

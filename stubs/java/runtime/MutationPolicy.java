// Stand-in for androidx.compose.runtime.SnapshotStateKt (structuralEqualityPolicy) under the name the decompiled code uses (Compose for Android is not served);
// the value is R.T_2.E.
package runtime;

public class MutationPolicy {
    /** structuralEqualityPolicy() */
    public static final runtime.StatePolicy STRUCTURAL = (runtime.StatePolicy) R.T_2.E;
}

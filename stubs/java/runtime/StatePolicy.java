// Stand-in for androidx.compose.runtime.SnapshotMutationPolicy (and the Composer.Empty marker) under the name the decompiled code uses (Compose for Android is not served);
// the work is done by runtime.SnapshotPolicy.
package runtime;

public class StatePolicy extends runtime.SnapshotPolicy {
    /** structuralEqualityPolicy() (its own object: a static of R.T_2 can not be read while R.T_2 is set up) */
    public static final runtime.StatePolicy structuralEquality = new runtime.StatePolicy();

    public StatePolicy() {
        super();
    }
}

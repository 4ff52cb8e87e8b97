// Stand-in for androidx.compose.runtime.SnapshotMutationPolicy (structuralEqualityPolicy) under the name the
// decompiled code uses (Compose for Android is not served): mutableStateOf here always compares with equals.
package R;

public class SnapshotPolicy extends runtime.SnapshotPolicy {
    public static final SnapshotPolicy Structural = new SnapshotPolicy();

    @Override
    public String toString() {
        return "StructuralEqualityPolicy";
    }
}

// Stand-in for androidx.compose.runtime.Composer.Empty and the SnapshotMutationPolicy objects under the name the decompiled code uses (Compose for Android is not
// served); the work is done by runtime.EmptyValue.
package compose;

public class EmptyMarker extends app.runtime.EmptyMarker {
    public EmptyMarker() {
        super();
    }

    /** structuralEqualityPolicy() */
    public static final EmptyMarker structural = new EmptyMarker();
    /** neverEqualPolicy() */
    public static final EmptyMarker neverEqual = new EmptyMarker();
}

// Stand-in for androidx.compose.runtime.Composer.Empty under the name the decompiled code uses (Compose for Android is not
// served); the work is done by runtime.EmptyMarker.
package runtime;

public class StateMarker extends runtime.EmptyMarker {
    /** structuralEqualityPolicy() */
    public static final Object policy = "structural";
}

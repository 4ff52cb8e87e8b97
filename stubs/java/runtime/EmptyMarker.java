// Stand-in for androidx.compose.runtime.Composer.Empty (the marker of an empty slot) under the name the decompiled code uses (Compose for Android is not
// served).
package runtime;

public class EmptyMarker extends runtime.StatePolicy {
    /** structuralEqualityPolicy(). */
    public static final EmptyMarker POLICY = new EmptyMarker();
    /** structuralEqualityPolicy(), the default of mutableStateOf. */
    public static final EmptyMarker DEFAULT_POLICY = POLICY;

    @Override
    public String toString() {
        return "Empty";
    }
}

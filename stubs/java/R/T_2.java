// Stand-in under the name the decompiled code uses (Compose for Android is not served) for the type
// that holds both androidx.compose.runtime.Composer.Empty (the marker of an empty slot, see R.l_2)
// and StructuralEqualityPolicy (E, the policy of mutableStateOf).
package R;

public class T_2 extends runtime.MutationPolicy {
    /** structuralEqualityPolicy() */
    public static final T_2 E = new runtime.StatePolicy() {
        @Override
        public String toString() {
            return "StructuralEqualityPolicy";
        }
    };
}

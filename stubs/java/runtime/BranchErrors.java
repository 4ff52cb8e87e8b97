// Stand-in for the Compose compiler's outlined "no when branch" exit under the name the decompiled code uses
// (Compose for Android is not served); the work is done by runtime.GroupErrors.
package runtime;

import androidx.compose.runtime.Composer;

public class BranchErrors {
    public static RuntimeException unmatched(int key, Composer composer, boolean isNode) {
        return GroupErrors.noBranch(key, composer, isNode);
    }
}

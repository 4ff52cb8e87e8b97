// Stand-in for the Compose compiler's outlined "no when branch" exit under the name the decompiled code uses
// (Compose for Android is not served): closes the replace group of that key and gives the exception to throw.
package runtime;

import androidx.compose.runtime.Composer;

public class GroupErrors {
    public static RuntimeException noBranch(int key, Composer composer, boolean isNode) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new kotlin.NoWhenBranchMatchedException();
    }
}

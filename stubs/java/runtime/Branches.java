// Stand-in for the outlined "no when-branch matched" step the Compose compiler shares between call sites (open the
// group of that key, close it, make kotlin.NoWhenBranchMatchedException) under the name the decompiled code uses
// (Compose for Android is not served).
package runtime;

public class Branches {
    /** Opens and closes the group of that key, then returns the exception for the caller to throw. */
    public static kotlin.NoWhenBranchMatchedException noBranch(int key, androidx.compose.runtime.Composer composer, boolean isNode) {
        composer.startGroup(key);
        composer.endGroup(isNode);
        return new kotlin.NoWhenBranchMatchedException();
    }
}

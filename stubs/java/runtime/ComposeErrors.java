// Stand-in for the Compose compiler's outlined "no when branch" exit under the name the decompiled code uses (Compose for
// Android is not served); the work is done by runtime.GroupErrors.
package runtime;

public class ComposeErrors {
    public static RuntimeException invalidBranch(int key, androidx.compose.runtime.Composer composer, boolean isNode) {
        return GroupErrors.noBranch(key, composer, isNode);
    }
}

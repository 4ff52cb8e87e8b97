// Stand-in for androidx.compose.runtime.Composer under the name the decompiled code uses (Compose for Android is not served);
// the work is done by runtime.ComposeContext.
package composition;

public class ComposerContext extends runtime.ComposeContext {
    public ComposerContext() {
        super();
    }
}

// Stand-in for androidx.compose.runtime.Composer under the name the decompiled code uses (Compose for Android is not served);
// the work is done by runtime.ComposerCore.
package runtime;

public class ComposeContext extends runtime.ComposerCore {
    public ComposeContext() {
        super();
    }
}

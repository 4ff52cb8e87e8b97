// Stand-in for androidx.compose.runtime.Composer under the name the decompiled code uses (Compose for Android is not served);
// the work is done by composition.ComposerContext (through app.runtime.ComposerImpl).
package runtime;

public class ComposeTracker extends app.runtime.ComposerImpl {
    public ComposeTracker() {
        super();
    }
}

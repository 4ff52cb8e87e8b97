// Stand-in for androidx.compose.runtime.Composer under the name the decompiled code uses (Compose for Android is not served);
// the work is done by composition.ComposerContext.
package runtime;

public class ComposeTracker extends composition.ComposerContext {
    public ComposeTracker() {
        super();
    }
}

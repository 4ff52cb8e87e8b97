// Stand-in for androidx.compose.runtime.Composer under the name the decompiled code uses (Compose for Android is not served);
// the work is done by runtime.ComposerImpl.
package runtime;

public class ComposerCore extends runtime.ComposerImpl {
    public ComposerCore() {
        super();
    }
}

// Stand-in for androidx.compose.runtime.SkippableUpdater under the name the decompiled code uses (Compose for Android is not served);
// the work is done by R.z0_2.
package runtime;

public class ComposerHolder extends runtime.UpdaterScope {
    public ComposerHolder(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}

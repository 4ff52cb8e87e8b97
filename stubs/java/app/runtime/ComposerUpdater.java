// Stand-in for androidx.compose.runtime.SkippableUpdater under another name the decompiled code uses (Compose for Android
// is not served); extends app.runtime.SkippableUpdater.
package app.runtime;

public class ComposerUpdater extends SkippableUpdater {
    public ComposerUpdater(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}

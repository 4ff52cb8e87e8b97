// Stand-in for androidx.compose.runtime.SkippableUpdater under the name the decompiled code uses (Compose for Android is not
// served); one name of its chain, the work is done by R.z0_2.
package app.runtime;

public class SkippableUpdater extends R.z0_2 {
    public SkippableUpdater(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}

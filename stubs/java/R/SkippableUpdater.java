// Stand-in for androidx.compose.runtime.SkippableUpdater under the name the decompiled code uses (Compose for
// Android is not served); the work is done by R.z0_2.
package R;

public class SkippableUpdater extends z0_2 {
    public SkippableUpdater(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}

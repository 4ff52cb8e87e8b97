// Stand-in for androidx.compose.runtime.SkippableUpdater under the name the decompiled code uses (Compose for Android
// is not served); the work is done by R.z0_2.
package runtime;

public class ContentBlock extends R.z0_2 {
    public ContentBlock(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}

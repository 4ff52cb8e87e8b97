// Stand-in for androidx.compose.runtime.SkippableUpdater under the name the decompiled code uses (Compose for Android is not
// served); one name of its chain, the work is done by R.z0_2.
package runtime;

public class ContentWrapper extends R.z0_2 {
    public ContentWrapper(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}

// Stand-in for androidx.compose.runtime.SkippableUpdater under the name the decompiled code uses
// (Compose for Android is not served): wraps the composer for a modifier materializer.
package R;

public class z0_2 {
    public final androidx.compose.runtime.Composer composer;

    public z0_2(androidx.compose.runtime.Composer composer) {
        this.composer = composer;
    }
}

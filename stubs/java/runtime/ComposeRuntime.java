// Stand-in for androidx.compose.runtime helpers under the name the decompiled code uses (Compose for Android is not
// served); the work is done by R.ComposeUtils.
package runtime;

public class ComposeRuntime extends R.ComposeUtils {

    public static void updateNode(androidx.compose.runtime.Composer composer, Object setter, Object value) {
        runtime.ComposeUtils.set(composer, setter, value);
    }
}

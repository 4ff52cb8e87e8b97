// Stand-in for androidx.compose.runtime helpers under the name the decompiled code uses (Compose for Android is not
// served); the work is done by compose.ComposeUtils.
package R;

public class ComposeUtils extends compose.ComposeUtils {
}

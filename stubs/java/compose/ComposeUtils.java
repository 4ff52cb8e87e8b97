// Stand-in for androidx.compose.runtime helpers under the name the decompiled code uses (Compose for Android is not
// served); the work is done by runtime.ComposeUtils.
package compose;

public class ComposeUtils extends runtime.ComposeUtils {
}

// Stand-in for androidx.compose.foundation.lazy.LazyListScope under the name the decompiled code uses (Compose
// for Android is not served); the work is done by androidx.compose.foundation.lazy.LazyListScope.
package C;

public class i extends androidx.compose.foundation.lazy.LazyListScope {
}

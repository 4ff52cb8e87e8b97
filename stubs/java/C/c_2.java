// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under the name the decompiled code uses (Compose
// for Android is not served).
package C;

public class c_2 extends androidx.compose.foundation.lazy.LazyItemScope {
}

// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under the name the decompiled code uses (Compose
// for Android is not served); the work is done by C.c_2.
package C;

public class ItemScope extends c_2 {
}

// Stand-in for androidx.compose.foundation.lazy.LazyListScope under the name the decompiled code uses (Compose
// for Android is not served); the work is done by C.i.
package app.lazylist;

public class LazyListScope extends C.i {
}

// Stand-in for the lazy list's layout-info parameter of androidx.compose.foundation.lazy.LazyList under the name the
// decompiled code uses (Compose for Android is not served; the renderer is not rebuilt, so lazy layout only keeps what it is given).
package lazylist;

public class LazyLayoutInfo {
}

// Stand-in for rememberScrollState / rememberLazyGridState under the name the decompiled code uses (Compose for
// Android is not served); the work is done by scroll.Scrolling.
package scroll;

public class ScrollStates {
    public static ScrollState remember(androidx.compose.runtime.Composer composer) {
        return Scrolling.rememberScrollState(composer);
    }
}

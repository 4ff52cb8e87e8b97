// Stand-in for androidx.compose.foundation.ScrollState (and the lazy grid's scroll state) under the name the
// decompiled code uses (Compose for Android is not served): keeps the scroll position; nothing scrolls here.
package scroll;

public class ScrollState {
    public int value;

    public ScrollState(int initial) {
        this.value = initial;
    }
}

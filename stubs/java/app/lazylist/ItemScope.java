// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under the name the decompiled code uses (Compose
// for Android is not served); the work is done by C.ItemScope. The one receiver of every item's content.
package app.lazylist;

public class ItemScope extends C.ItemScope {
    public static final ItemScope INSTANCE = new ItemScope();
}

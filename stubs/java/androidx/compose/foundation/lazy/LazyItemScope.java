// Stand-in for androidx.compose.foundation.lazy.LazyItemScope (Compose for Android is not served): the
// receiver of an item's content. The decompiled code reaches it as C.c_2, C.ItemScope and
// app.lazylist.ItemScope (subclasses, one object: app.lazylist.ItemScope.INSTANCE).
package androidx.compose.foundation.lazy;

public class LazyItemScope {
}

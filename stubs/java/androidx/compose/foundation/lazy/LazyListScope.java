// Stand-in for androidx.compose.foundation.lazy.LazyListScope (Compose for Android is not served): collects
// the items a LazyColumn / LazyRow content lambda declares; LazyLists then composes all of them (no
// virtualisation), each in a group keyed by its key. The decompiled code reaches it as C.i,
// app.lazylist.LazyListScope and lazy.ListScope (subclasses, one object).
package androidx.compose.foundation.lazy;

import java.util.ArrayList;
import java.util.List;

public class LazyListScope {
    /** One item(...) or items(...) call: count items; single items take no index. */
    public static final class Items {
        public final int count;
        public final Object key;
        public final Object contentType;
        public final Object content;
        public final boolean single;

        Items(int count, Object key, Object contentType, Object content, boolean single) {
            this.count = count;
            this.key = key;
            this.contentType = contentType;
            this.content = content;
            this.single = single;
        }
    }

    public final List<Items> declared = new ArrayList<>();

    /** items(count, key, contentType, itemContent): itemContent is (LazyItemScope, index, composer, changed). */
    public final void items(int count, Object key, Object contentType, Object itemContent) {
        declared.add(new Items(count, key, contentType, itemContent, false));
    }

    public final void g0(int count, Object key, Object contentType, Object itemContent) {
        items(count, key, contentType, itemContent);
    }

    /** item(key, contentType, content): content is (LazyItemScope, composer, changed). */
    public final void item(Object key, Object contentType, Object content) {
        declared.add(new Items(1, key, contentType, content, true));
    }
}

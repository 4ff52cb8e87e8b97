// Stand-in for kotlin.collections.CollectionsKt.addAll under the name the decompiled code uses.
package collections;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class TouchHandler {
    private TouchHandler() {
    }

    public static boolean addAll(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}

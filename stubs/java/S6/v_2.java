// Stand-in for kotlin.collections.CollectionsKt (the MutableCollectionsJVM.kt extensions) under the name the decompiled code uses.
package S6;

import java.util.List;

import kotlin.collections.CollectionsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class v_2 {
    private v_2() {
    }

    /** sort */
    public static void J0(List list) {
        CollectionsKt.sort(list);
    }
}

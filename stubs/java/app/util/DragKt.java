// Stand-in for kotlin.collections.MapsKt's putAll (MutableMap.putAll) under the name the decompiled code uses.
package app.util;

import java.util.Map;

public final class DragKt {
    private DragKt() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void putAll(Map target, Map source) {
        target.putAll(source);
    }
}

// Stand-in for kotlin.collections.MapsKt (toMutableMap) under the name the decompiled code uses.
package S6;

import java.util.Map;

public final class E_2 {
    private E_2() {
    }

    public static Map e0(Map map) {
        return kotlin.collections.MapsKt.toMutableMap(map);
    }
}

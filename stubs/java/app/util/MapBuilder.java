// Stand-in for kotlin.collections.MapsKt (putAll of pairs into a map) under the name the decompiled code uses;
// the pairs are the library's kotlin.Pair.
package app.util;

import java.util.Map;

public final class MapBuilder {
    private MapBuilder() {
    }

    public static void putAll(Iterable pairs, Map map) {
        for (Object pair : pairs) {
            kotlin.collections.MapsKt.putAll(map, new kotlin.Pair[] {(kotlin.Pair) pair});
        }
    }
}

// Stand-in for kotlin.collections.MapsKt (mapCapacity) under the name the decompiled code uses.
package maps;

import kotlin.collections.MapsKt;

public final class MapBuilder {
    private MapBuilder() {
    }

    /** The HashMap capacity that holds expectedSize entries without rehashing. */
    public static int computeCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}

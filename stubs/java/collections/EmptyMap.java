// Stand-in for kotlin.collections.EmptyMap; both fields are the library's emptyMap() under the name the decompiled code uses.
package collections;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class EmptyMap {
    private EmptyMap() {
    }

    public static final Map INSTANCE = MapsKt.emptyMap();
    public static final Map instance = INSTANCE;
}

// Stand-in for kotlin.collections.EmptyMap under the name the decompiled code uses; f is the library's emptyMap().
package S6;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class z {
    public static final Map f = MapsKt.emptyMap();

    private z() {
    }
}

// Stand-in for kotlin.collections.CollectionsKt (listOf of one element) under the name the decompiled
// code uses.
package app.prefs;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ProductParamsBuilder {
    private ProductParamsBuilder() {
    }

    /** listOf(element) */
    public static List<Object> defaultShell(Object element) {
        return CollectionsKt.listOf(element);
    }
}

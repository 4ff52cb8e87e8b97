// Stand-in for kotlin.collections.listOf(element) under the name the decompiled code uses (the list
// of product ids for a billing query).
package products;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ProductParamsBuilder {
    private ProductParamsBuilder() {
    }

    public static <T> List<T> ofProductId(T productId) {
        return CollectionsKt.listOf(productId);
    }
}

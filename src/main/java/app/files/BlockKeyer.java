/*
 * Adapts a one-argument function into a cache keyer whose key is the function's result for the
 * data.
 */
package app.files;

import kotlin.jvm.internal.Intrinsics;
import app.dispatch.SwitchMapper;
import fonts.cache.CacheKeyer;
import functions.Function1;
import app.request.Options;

public final class BlockKeyer implements CacheKeyer {
    public final Function1 block;

    public BlockKeyer(SwitchMapper switchMapper) {
        this.block = switchMapper;
    }

    @Override
    public final String key(Object obj, Options options) {
        Function1 function1 = this.block;
        Intrinsics.checkNotNullParameter(function1, "$block");
        Intrinsics.checkNotNullParameter(obj, "data");
        return (String) function1.invoke(obj);
    }
}

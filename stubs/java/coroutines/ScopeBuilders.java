// Stand-in for kotlinx.coroutines.CoroutineScopeKt (CoroutineScope(context)) and BuildersKt (async) under the
// name the decompiled code uses.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

public final class ScopeBuilders {
    private ScopeBuilders() {
    }

    /** CoroutineScope(context). */
    public static CoroutineScope scope(CoroutineContext context) {
        return x7.A_2.a(context);
    }

    /** async(scope, context, block); bit 1 of defaults leaves out context. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Deferred async(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return BuildersKt.async(scope, (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }
}

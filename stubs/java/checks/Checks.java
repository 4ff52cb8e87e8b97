// Stand-in for kotlin.jvm.internal.Intrinsics under the name the decompiled code uses (see app.collections.Intrinsics).
// The code also calls kotlinx.coroutines.BuildersKt (launch, withContext) through this name.
package checks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public class Checks extends app.collections.Intrinsics {
    protected Checks() {
    }

    /** launch(scope, context, start, block); bit 1 of defaults leaves out context, bit 2 start. */
    @SuppressWarnings("rawtypes")
    public static kotlinx.coroutines.Job launch(CoroutineScope scope, CoroutineContext context, Object start,
            Function2 block, int defaults) {
        return coroutines.Builders.launch$default(scope, context,
                start instanceof CoroutineStart s ? s : null, block, defaults);
    }

    /** withContext(context, block), a suspend function: gives the result or COROUTINE_SUSPENDED. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** The string template a + b (Intrinsics.stringPlus). */
    public static String concat(String a, Object b) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(a, b);
    }
}

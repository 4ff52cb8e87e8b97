// Stand-in for kotlinx.coroutines.BuildersKt (launch) under the name the decompiled code uses. The code hands
// the scope in as an Object (a scope, or a context that a scope is made over).
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineBuilders {
    /** JobSupport's answer that a completing job still waits for its children (kotlinx.coroutines.JobSupportKt). */
    public static final Object COMPLETING_WAITING_CHILDREN = kotlinx.coroutines.JobSupportKt.COMPLETING_WAITING_CHILDREN;

    private CoroutineBuilders() {
    }

    /** A job's final state without its Incomplete wrapper (kotlinx.coroutines.JobSupportKt.unboxState). */
    public static Object unboxState(Object state) {
        return kotlinx.coroutines.JobSupportKt.unboxState(state);
    }

    /** launch(scope, context, start, block); bit 1 of defaults leaves out context, bit 2 start. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch(Object scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        CoroutineScope target = scope instanceof CoroutineScope s ? s : CoroutineScopeKt.CoroutineScope((CoroutineContext) scope);
        return BuildersKt.launch(target, (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start, block);
    }
}

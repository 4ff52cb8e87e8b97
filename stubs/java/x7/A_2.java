// Stand-in for kotlinx.coroutines.BuildersKt and CoroutineScopeKt under the name the decompiled code uses.
package x7;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class A_2 {
    private A_2() {
    }

    /** CoroutineScope(context). */
    public static C7.e_2 a(CoroutineContext context) {
        return new C7.e_2(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    /** launch(scope, context, start, block); bit 1 of defaults leaves out context, bit 2 start. */
    @SuppressWarnings("unchecked")
    public static Job r(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2 block, int defaults) {
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        return new Job(BuildersKt.launch(scope, context, start, block));
    }

    /** job.cancel(cause): the library job is cancelled. */
    public static void e(j0_2 job, java.util.concurrent.CancellationException cause) {
        job.c(cause);
    }
}

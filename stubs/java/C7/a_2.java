// Stand-in for kotlinx.coroutines.internal.DispatchedContinuationKt under the name the decompiled code uses:
// i(continuation, result, onCancellation) is resumeCancellableWith (the served call takes no onCancellation).
package C7;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class a_2 {
    private a_2() {
    }

    public static <T> void i(Continuation<? super T> continuation, Object result, Function1<? super Throwable, ?> onCancellation) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result);
    }
}

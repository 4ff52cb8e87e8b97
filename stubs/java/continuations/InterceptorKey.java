// Stand-in for kotlin.coroutines.ContinuationInterceptor.Key under the name the decompiled code uses.
package continuations;

import kotlin.coroutines.ContinuationInterceptor;

public final class InterceptorKey {
    public static final ContinuationInterceptor.Key KEY = ContinuationInterceptor.Key;

    private InterceptorKey() {
    }
}

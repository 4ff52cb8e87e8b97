// Stand-in for kotlinx.coroutines.ExecutorCoroutineDispatcherImpl (Executor.asCoroutineDispatcher()) under the
// name the decompiled code uses: dispatching is handed to the library's dispatcher over the executor.
package coroutines;

import java.util.concurrent.Executor;

public class ExecutorDispatcher extends x7.u_2 {
    public ExecutorDispatcher(Executor executor) {
        super(kotlinx.coroutines.ExecutorsKt.from(executor));
    }
}

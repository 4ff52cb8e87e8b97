/*
 * Launches the file operation as a coroutine in the given scope and calls the worker's runWork
 * every 15 ms while that job is active; poll returns only after the job ends.
 */
package app.files

import com.daltalin.util.android.FileOperationWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import x7.I_2

class PollingWorkerLambda(val worker: FileOperationWorker) {

    suspend fun poll(coroutineScope: CoroutineScope) {

        val job = coroutineScope.launch(I_2.b, block = FileOperationAction(worker, null) as suspend CoroutineScope.() -> Unit)
        // Report progress every 15 ms while the operation is still running.
        while (job.isActive) {
            delay(15L)
            FileOperationWorker.runWork(worker)
        }
    }
}

package app.limit

import app.options.Options
import app.source.Source
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore

class RateLimitedRunner(
    val scope: Source,
    val callback: Options,
    val semaphore: Semaphore,
    val permits: Int
) : Operation {

    override suspend fun execute(): ActionSet {
        // The permit is taken before the try, so a cancelled acquire never reaches the finally and
        // never releases a permit it does not hold.
        semaphore.acquire()
        try {
            // The work itself blocks, so it runs interruptibly while holding a permit.
            return runInterruptible { this.callback() }
        } finally {
            semaphore.release()
        }
    }
}

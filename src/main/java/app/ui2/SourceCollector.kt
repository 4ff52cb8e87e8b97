/*
 * Suspends while the wrapped source runs, returning once its run call completes.
 */
package app.ui2

import app.fling.FlingSource

class SourceCollector(val source: FlingSource) {

    suspend fun collect() {
        source.run()
    }
}

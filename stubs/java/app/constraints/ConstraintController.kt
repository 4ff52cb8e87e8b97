// Stand-in for androidx.work.impl.constraints.controllers.ConstraintController (WorkManager, not served as a jar) under
// the name the decompiled code uses: matches says whether a work spec has this controller's constraint, produce sends
// the constraint's states into the flow the tracker merges.
package app.constraints

import app.holder2.WorkSpec
import app.pipeline.ConstraintState
import kotlinx.coroutines.channels.ProducerScope

abstract class ConstraintController {
    abstract fun matches(spec: WorkSpec): Boolean

    abstract suspend fun produce(scope: ProducerScope<ConstraintState>)
}

// Stand-in for androidx.work.impl.constraints.OnConstraintsStateChangedListener (WorkManager, not served as a jar) under
// the name the decompiled code uses: accept is told each state a tracked work spec's constraints reach.
package app.pipeline;

import app.holder2.WorkSpec;

public interface SpecSink {
    void accept(WorkSpec spec, ConstraintState state);
}

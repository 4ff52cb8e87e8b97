// Stand-in for androidx.work.impl.constraints.ConstraintsState (WorkManager, not served as a jar) under the name the
// decompiled code uses: the state a constraint controller reports for a work spec (ConstraintsNotMet is one kind).
package app.pipeline;

public abstract class ConstraintState {
}

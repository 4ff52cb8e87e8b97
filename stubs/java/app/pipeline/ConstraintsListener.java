// Stand-in for androidx.work.impl.constraints.OnConstraintsStateChangedListener (WorkManager, not served as a jar) under
// another name the decompiled code uses; the work is SpecSink's.
package app.pipeline;

public interface ConstraintsListener extends SpecSink {
}

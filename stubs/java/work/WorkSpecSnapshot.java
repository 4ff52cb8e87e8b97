// Stand-in for androidx.work.impl.model.WorkGenerationalId (WorkManager, not served on Maven Central) under the
// name the decompiled code uses; hands on to app.holder2.WorkGenerationalId, which does the work.
package work;

public final class WorkSpecSnapshot extends app.holder2.WorkGenerationalId {
    public WorkSpecSnapshot(String workSpecId, int generation) {
        super(workSpecId, generation);
    }
}

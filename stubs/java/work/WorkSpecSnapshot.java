// Stand-in for androidx.work.impl.model.WorkGenerationalId (WorkManager, not served on Maven Central) under the
// name the decompiled code uses.
package work;

public final class WorkSpecSnapshot {
    public final String workSpecId;
    public final int generation;

    public WorkSpecSnapshot(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }
}

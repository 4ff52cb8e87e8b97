// Stand-in for androidx.work.impl.model.WorkGenerationalId (WorkManager is not served) under the name the
// decompiled code uses: a work spec id with its generation, compared by value.
package app.holder2;

public class WorkGenerationalId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WorkGenerationalId && ((WorkGenerationalId) other).workSpecId.equals(workSpecId)
            && ((WorkGenerationalId) other).generation == generation;
    }

    @Override
    public int hashCode() {
        return workSpecId.hashCode() * 31 + generation;
    }

    @Override
    public String toString() {
        return "WorkGenerationalId(workSpecId=" + workSpecId + ", generation=" + generation + ')';
    }
}

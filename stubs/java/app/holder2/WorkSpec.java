// Stand-in for androidx.work.impl.model.WorkSpec (WorkManager, not served on Maven Central) under the name the
// decompiled code uses: a stored unit of work, with its id and generation.
package app.holder2;

public class WorkSpec {
    public final String id;
    public final int generation;

    public WorkSpec(String id, int generation) {
        this.id = id;
        this.generation = generation;
    }
}

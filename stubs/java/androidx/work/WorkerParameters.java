// Stand-in for androidx.work.WorkerParameters: what a worker is started with.
package androidx.work;

import java.util.UUID;

public final class WorkerParameters {
    private final UUID id;
    private final Data inputData;

    public WorkerParameters(UUID id, Data inputData) {
        this.id = id;
        this.inputData = inputData;
    }

    public Data getInputData() {
        return inputData;
    }
}

// Stand-in for androidx.work.WorkRequest: an id and the WorkSpec to run.
package androidx.work;

import androidx.work.impl.model.WorkSpec;
import java.util.UUID;

public class WorkRequest {
    public final UUID id;
    public final WorkSpec workSpec;

    public WorkRequest(UUID id, WorkSpec workSpec) {
        this.id = id;
        this.workSpec = workSpec;
    }
}

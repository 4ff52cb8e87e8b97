// Stand-in for androidx.work.OneTimeWorkRequest.Builder under the name the decompiled code uses.
package app.text;

import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;
import java.util.UUID;

public final class SpanMatcher {
    public final Object workSpec;
    private final UUID id = UUID.randomUUID();

    public SpanMatcher(Class<?> workerClass) {
        this.workSpec = new WorkSpec(workerClass.getName());
    }

    public WorkRequest build() {
        return new WorkRequest(id, (WorkSpec) workSpec);
    }
}

// Stand-in for androidx.work.impl.model.WorkSpec: what a work request runs. Fields keep the decompiled
// names: e is the input Data, q expedited, r the out-of-quota policy.
package androidx.work.impl.model;

import androidx.work.Data;

public final class WorkSpec {
    public final String workerClassName;
    public Data e = Data.EMPTY;
    public boolean q;
    public int r;

    public WorkSpec(String workerClassName) {
        this.workerClassName = workerClassName;
    }
}

// Stand-in for kotlinx.coroutines.Job under the name the decompiled code uses (see x7.j0_2).
package x7;

import java.util.concurrent.CancellationException;

public class Job extends q0_2 {
    public Job(kotlinx.coroutines.Job job) {
        super(job);
    }

    public final void cancel(CancellationException cause) {
        c(cause);
    }
}

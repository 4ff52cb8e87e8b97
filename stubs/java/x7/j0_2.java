// Stand-in for kotlinx.coroutines.Job under the name the decompiled code uses: holds the library job.
package x7;

import java.util.concurrent.CancellationException;

public class j0_2 {
    public final kotlinx.coroutines.Job job;

    public j0_2(kotlinx.coroutines.Job job) {
        this.job = job;
    }

    public final void c(CancellationException cause) {
        job.cancel(cause);
    }
}

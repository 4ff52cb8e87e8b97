// Stand-in for kotlinx.coroutines.Job (a launched job) under the name the decompiled code uses (see x7.j0_2).
package x7;

public class q0_2 extends j0_2 {
    public q0_2(kotlinx.coroutines.Job job) {
        super(job);
    }
}

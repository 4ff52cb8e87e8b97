// Stand-in for Compose's prefetch request (Compose for Android is not served) under the name the decompiled code uses.
package app.prefetch;

public class ScheduledTaskImpl implements ScheduledTask {
    public final int index;
    public final long constraints;

    public ScheduledTaskImpl(int index, long constraints) {
        this.index = index;
        this.constraints = constraints;
    }
}

// Stand-in for a delay setting of the Play services client (not rebuilt) under the name the decompiled code uses.
package app.core;

import java.util.concurrent.TimeUnit;

public class DelayHolder {
    public final long delay;
    public final TimeUnit unit;

    public DelayHolder(long delay, TimeUnit unit) {
        this.delay = delay;
        this.unit = unit;
    }
}

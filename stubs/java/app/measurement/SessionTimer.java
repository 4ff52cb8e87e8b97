// Stand-in for the measurement library's session timer (Google Analytics for Firebase, not served) under the name the
// decompiled code uses: the last session end it recorded and its timeout, kept in memory.
package app.measurement;

public class SessionTimer {
    public final Timeout timeout = new Timeout();
    public long lastRecorded = -1L;

    public void record(boolean foreground, boolean force, long timestamp) {
        this.lastRecorded = timestamp;
    }

    public static final class Timeout {
        public boolean cancelled;

        public void cancel() {
            cancelled = true;
        }
    }
}

// Stand-in for the measurement library's went-to-background runnable's data (Google Analytics for Firebase, not served)
// under the name the decompiled code uses: the activity monitor (second of the pair) and the two times.
package app.measurement;

import app.holder2.TaggedPair;

public final class BackgroundEvent {
    public final TaggedPair monitorRef;
    public final long timestamp;
    public final long elapsed;

    public BackgroundEvent(TaggedPair monitorRef, long timestamp, long elapsed) {
        this.monitorRef = monitorRef;
        this.timestamp = timestamp;
        this.elapsed = elapsed;
    }
}

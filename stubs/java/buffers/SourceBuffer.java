// Stand-in for okio.BufferedSource under the name the decompiled code uses; holds the okio source
// (okio-jvm), which does the reading.
package buffers;

import okio.BufferedSource;

public class SourceBuffer {
    public final BufferedSource source;

    public SourceBuffer(BufferedSource source) {
        this.source = source;
    }
}

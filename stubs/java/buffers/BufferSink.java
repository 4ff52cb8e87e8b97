// Stand-in for okio.Buffer under the name the decompiled code uses: an okio Buffer (okio-jvm) that is
// written to and then read as a source.
package buffers;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import okio.Buffer;

public final class BufferSink extends SourceBuffer {
    public BufferSink() {
        super(new Buffer());
    }

    /** Copies the remaining bytes of src into the buffer, consuming src; returns the count. */
    public int write(ByteBuffer src) {
        try {
            return ((Buffer) source).write(src);
        } catch (IOException e) {
            // An in-memory buffer does not fail; okio declares the exception for channels.
            throw new UncheckedIOException(e);
        }
    }
}

// Stand-in for okhttp3.internal.http2.Http2Reader under the name the decompiled code uses; wraps the served reader
// (okhttp-jvm), which does the work: c is readConnectionPreface, b is nextFrame. The decompiled reader task passes
// itself as the frame handler; where that object is no Http2Reader.Handler, the handler the reader was made with
// (the connection's own reader, Http2Connection.getReaderRunnable()) takes the frames.
package O7;

import java.io.Closeable;
import java.io.IOException;
import okhttp3.internal.http2.Http2Reader;

public class v_2 implements Closeable {
    public final Http2Reader reader;
    public final Http2Reader.Handler handler;

    public v_2(Http2Reader reader, Http2Reader.Handler handler) {
        this.reader = reader;
        this.handler = handler;
    }

    /** Reads the connection preface (the peer's first SETTINGS frame). */
    public final void c(Object frameHandler) throws IOException {
        reader.readConnectionPreface(handlerFor(frameHandler));
    }

    /** Reads one frame and hands it to the handler; false once the source is exhausted. */
    public final boolean b(boolean requireSettings, Object frameHandler) throws IOException {
        return reader.nextFrame(requireSettings, handlerFor(frameHandler));
    }

    private Http2Reader.Handler handlerFor(Object frameHandler) {
        return frameHandler instanceof Http2Reader.Handler h ? h : handler;
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}

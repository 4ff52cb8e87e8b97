// Stand-in for okhttp3.internal.http2.Http2Connection under the name the decompiled code uses; wraps the served
// connection (okhttp-jvm, a final class), which does the work: b(...) is close(connectionCode, streamCode, cause).
package O7;

import java.io.IOException;

public class r_2 {
    public final okhttp3.internal.http2.Http2Connection connection;

    public r_2(okhttp3.internal.http2.Http2Connection connection) {
        this.connection = connection;
    }

    /** Closes the connection with a connection code, a code for each open stream, and the cause (may be null). */
    public final void b(okhttp3.internal.http2.ErrorCode connectionCode, okhttp3.internal.http2.ErrorCode streamCode, IOException cause) {
        connection.close$okhttp(connectionCode, streamCode, cause);
    }
}

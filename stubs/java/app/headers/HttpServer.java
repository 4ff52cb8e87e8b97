// Stand-in for NanoHTTPD's fi.iki.elonen.NanoHTTPD under the name the decompiled code uses. It holds
// a NanoHTTPD that runs the server and hands each request to serve(Session), with the session read
// as fields. (It wraps rather than extends NanoHTTPD: NanoHTTPD's member class Response would hide
// app.headers.Response inside the subclasses.)
package app.headers;

import fi.iki.elonen.NanoHTTPD;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public abstract class HttpServer {
    public final NanoHTTPD server;

    public HttpServer(int port) {
        server = new NanoHTTPD(port) {
            @Override
            public NanoHTTPD.Response serve(NanoHTTPD.IHTTPSession session) {
                return HttpServer.this.serve(new Session(session));
            }
        };
    }

    public abstract Response serve(Session session);

    public void start() throws IOException {
        server.start();
    }

    /** A plain-text response with the given status and body. */
    public static Response newResponse(Status status, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        return new Response(status, NanoHTTPD.MIME_PLAINTEXT + "; charset=UTF-8", new ByteArrayInputStream(bytes), bytes.length);
    }
}

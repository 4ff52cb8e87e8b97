// Stand-in for NanoHTTPD's fi.iki.elonen.NanoHTTPD.IHTTPSession under the name the decompiled code
// uses, read as fields. method is the request method's place in NanoHTTPD.Method counted from 1
// (GET is 1), as the code's switch numbers it.
package app.headers;

import fi.iki.elonen.NanoHTTPD;
import java.util.Map;

public class Session {
    public final NanoHTTPD.IHTTPSession session;
    public final String remoteHost;
    public final Map<String, String> headers;
    public final int method;
    public final String uri;

    public Session(NanoHTTPD.IHTTPSession session) {
        this.session = session;
        this.remoteHost = session.getRemoteHostName();
        this.headers = session.getHeaders();
        this.method = session.getMethod() == null ? 0 : session.getMethod().ordinal() + 1;
        this.uri = session.getUri();
    }
}

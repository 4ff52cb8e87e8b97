// Stand-in for NanoHTTPD's fi.iki.elonen.NanoHTTPD.Response under the name the decompiled code uses.
// The code puts response headers into the field `headers`; each put goes to addHeader.
package app.headers;

import fi.iki.elonen.NanoHTTPD;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class Response extends NanoHTTPD.Response {
    public final Map<String, String> headers = new HashMap<String, String>() {
        @Override
        public String put(String name, String value) {
            addHeader(name, value);
            return super.put(name, value);
        }
    };

    public Response(NanoHTTPD.Response.IStatus status, String mimeType, InputStream data, long totalBytes) {
        super(status, mimeType, data, totalBytes);
    }
}

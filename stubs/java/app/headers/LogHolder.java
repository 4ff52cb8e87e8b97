// Stand-in for NanoHTTPD's logger (fi.iki.elonen.NanoHTTPD's LOG, private there) under the name the decompiled code
// uses: the same java.util.logging Logger, got by NanoHTTPD's class name.
package app.headers;

import fi.iki.elonen.NanoHTTPD;
import java.util.logging.Logger;

public final class LogHolder {
    public static final Logger logger = Logger.getLogger(NanoHTTPD.class.getName());

    private LogHolder() {
    }
}

// Stand-in for NanoHTTPD's fi.iki.elonen.NanoHTTPD.Response.Status under the name the decompiled
// code uses; each constant answers with the NanoHTTPD status it names.
package app.headers;

import fi.iki.elonen.NanoHTTPD;

public enum Status implements NanoHTTPD.Response.IStatus {
    OK(NanoHTTPD.Response.Status.OK),
    BAD_REQUEST(NanoHTTPD.Response.Status.BAD_REQUEST),
    UNAUTHORIZED(NanoHTTPD.Response.Status.UNAUTHORIZED),
    NOT_FOUND(NanoHTTPD.Response.Status.NOT_FOUND);

    public final NanoHTTPD.Response.Status status;

    Status(NanoHTTPD.Response.Status status) {
        this.status = status;
    }

    @Override
    public String getDescription() {
        return status.getDescription();
    }

    @Override
    public int getRequestStatus() {
        return status.getRequestStatus();
    }
}

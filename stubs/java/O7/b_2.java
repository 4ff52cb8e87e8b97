// Stand-in for okhttp3.internal.http2.ErrorCode under the name the decompiled code uses (okhttp-jvm): the codes the
// HTTP/2 reader closes a connection with; served() is the same code of the served enum, which does the work.
package O7;

public enum b_2 {
    NO_ERROR,
    PROTOCOL_ERROR,
    INTERNAL_ERROR,
    CANCEL;

    /** The served okhttp3 error code of the same name. */
    public okhttp3.internal.http2.ErrorCode served() {
        return okhttp3.internal.http2.ErrorCode.valueOf(name());
    }
}

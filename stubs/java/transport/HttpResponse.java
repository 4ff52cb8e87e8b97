// Stand-in for Crashlytics' HttpResponse (Crashlytics is not served; nothing is sent) under the name the
// decompiled code uses: status code and body.
package transport;

public final class HttpResponse {
    public final int code;
    public final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}

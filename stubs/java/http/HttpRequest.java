// Stand-in for a class of Firebase Crashlytics (not served; crash reporting keeps everything in memory and
// sends nothing) under the name the decompiled code uses: HttpGetRequest (its headers).
package http;

import java.util.HashMap;
import java.util.Map;

public final class HttpRequest {
    public final String url;
    public final Map<String, String> headers = new HashMap<>();

    public HttpRequest(String url) {
        this.url = url;
    }
}

// Stand-in for okhttp3.Headers under another name the decompiled code uses (what Headers.Builder.build() makes from its
// names and values); one chain with http.Headers, which wraps the served okhttp3.Headers.
package app.http;

public class Headers extends http.Headers {
    public Headers(String[] namesAndValues) {
        super(namesAndValues);
    }
}

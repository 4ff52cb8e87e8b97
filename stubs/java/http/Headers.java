// Stand-in for okhttp3.Headers (header names and values in order) under the name the decompiled code uses; wraps the
// served okhttp3.Headers (a final class), which does the work: made by Headers.of, size/name/value are its own.
package http;

public class Headers {
    public final okhttp3.Headers headers;

    public Headers(String... namesAndValues) {
        this.headers = okhttp3.Headers.of(namesAndValues);
    }

    public int size() {
        return headers.size();
    }

    public String name(int index) {
        return headers.name(index);
    }

    public String value(int index) {
        return headers.value(index);
    }
}

// Stand-in for com.google.android.datatransport.Encoding (Firebase transport, not rebuilt) under the name the
// decompiled code uses.
package app.transport;

public class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}

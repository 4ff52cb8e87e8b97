// Stand-in for com.google.android.datatransport.TransportFactory (Firebase transport, not rebuilt) under the name the
// decompiled code uses.
package app.transport;

public interface TransportSource {
}

// Stand-in for okhttp3.TlsVersion under the name the decompiled code uses (the served okhttp3.TlsVersion is a final
// enum, so this is an enum of the same constants): served() is the served constant of the same name, which knows its
// Java name.
package tls;

public enum TlsVersion {
    TLS_1_3,
    TLS_1_2,
    TLS_1_1,
    TLS_1_0,
    SSL_3_0;

    public okhttp3.TlsVersion served() {
        return okhttp3.TlsVersion.valueOf(name());
    }
}

// Stand-in for okhttp3.Handshake under the name the decompiled code uses (OkHttp is not a dependency): the TLS version,
// cipher suite and certificates of a session; the peer certificates are read when first asked for.
package http;

import java.util.List;

public final class HandshakeInfo {
    public final tls.TlsVersion tlsVersion;
    public final CipherSuiteInfo cipherSuite;
    public final List localCertificates;
    private final kotlin.jvm.functions.Function0 peerCertificatesFn;

    public HandshakeInfo(tls.TlsVersion tlsVersion, CipherSuiteInfo cipherSuite, List localCertificates,
            kotlin.jvm.functions.Function0 peerCertificatesFn) {
        this.tlsVersion = tlsVersion;
        this.cipherSuite = cipherSuite;
        this.localCertificates = localCertificates;
        this.peerCertificatesFn = peerCertificatesFn;
    }

    public List peerCertificates() {
        return (List) peerCertificatesFn.invoke();
    }
}

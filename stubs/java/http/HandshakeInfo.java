// Stand-in for okhttp3.Handshake under the name the decompiled code uses; wraps the served okhttp3.Handshake (a final
// class whose constructor is internal to okhttp), made by its public Handshake.get(tlsVersion, cipherSuite, peer
// certificates, local certificates): the peer certificates function is called once, here.
package http;

import java.util.List;

public final class HandshakeInfo {
    public final okhttp3.Handshake handshake;

    public HandshakeInfo(tls.TlsVersion tlsVersion, CipherSuiteInfo cipherSuite, List localCertificates,
            kotlin.jvm.functions.Function0 peerCertificatesFn) {
        this.handshake = okhttp3.Handshake.get(tlsVersion.served(), cipherSuite.cipherSuite,
                (List) peerCertificatesFn.invoke(), localCertificates);
    }
}

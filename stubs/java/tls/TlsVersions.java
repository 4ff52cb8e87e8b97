// Stand-in for okhttp3.TlsVersion.Companion (forJavaName) under the name the decompiled code uses (OkHttp is not a
// dependency).
package tls;

public class TlsVersions {
    /** The version of that Java name ("TLSv1.2" ...); an unknown name throws IllegalArgumentException. */
    public static TlsVersion forName(String javaName) {
        for (TlsVersion version : TlsVersion.values()) {
            if (version.javaName.equals(javaName)) {
                return version;
            }
        }
        throw new IllegalArgumentException("Unexpected TLS version: " + javaName);
    }
}

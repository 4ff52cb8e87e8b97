// Stand-in for okhttp3.TlsVersion.Companion (forJavaName) under the name the decompiled code uses; hands on to the
// served okhttp3.TlsVersion.forJavaName.
package tls;

public class TlsVersions {
    /** The version of that Java name ("TLSv1.2" ...); an unknown name throws IllegalArgumentException. */
    public static TlsVersion forName(String javaName) {
        return TlsVersion.valueOf(okhttp3.TlsVersion.forJavaName(javaName).name());
    }
}

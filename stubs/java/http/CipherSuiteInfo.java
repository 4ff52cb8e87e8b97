// Stand-in for okhttp3.CipherSuite under the name the decompiled code uses; wraps the served okhttp3.CipherSuite (a
// final class): companion.forJavaName is CipherSuite.forJavaName, for which the SSL_ and TLS_ spellings are one suite.
package http;

public final class CipherSuiteInfo {
    public static final Companion companion = new Companion();

    public final okhttp3.CipherSuite cipherSuite;

    private CipherSuiteInfo(okhttp3.CipherSuite cipherSuite) {
        this.cipherSuite = cipherSuite;
    }

    public static final class Companion {
        public CipherSuiteInfo forJavaName(String javaName) {
            return new CipherSuiteInfo(okhttp3.CipherSuite.forJavaName(javaName));
        }
    }
}

// Stand-in for okhttp3.CipherSuite under the name the decompiled code uses (OkHttp is not a dependency): a cipher
// suite known by its Java name.
package http;

public final class CipherSuiteInfo {
    public static final Companion companion = new Companion();

    public final String javaName;

    private CipherSuiteInfo(String javaName) {
        this.javaName = javaName;
    }

    public static final class Companion {
        /** CipherSuite.forJavaName: the suite of that name (the SSL_ and TLS_ spellings are the same suite). */
        public CipherSuiteInfo forJavaName(String javaName) {
            return new CipherSuiteInfo(javaName.startsWith("SSL_") ? "TLS_" + javaName.substring(4) : javaName);
        }
    }

    @Override
    public String toString() {
        return javaName;
    }
}

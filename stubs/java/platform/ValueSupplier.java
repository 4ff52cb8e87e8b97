// Stand-in for a shrinker-merged Kotlin lambda class under the name the decompiled code uses: kind 6 is the
// "{ peerCertificates }" of okhttp3.Handshake.get, which returns the value it was made with.
package platform;

public final class ValueSupplier implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Object value;

    public ValueSupplier(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        return value;
    }
}

// Stand-in for com.google.android.gms.common.api.Api.ClientKey (Google sign-in, not served) under the name
// the decompiled code uses: the key a client of an API is registered under; kind tells the keys apart.
package keys;

public final class ScopeKey {
    public final int kind;

    public ScopeKey(int kind) {
        this.kind = kind;
    }
}

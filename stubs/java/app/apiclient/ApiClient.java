// Stand-in for com.google.android.gms.common.api.Api.Client (Google Play services, not served) under the name the
// decompiled code uses: a client that can be disconnected.
package app.apiclient;

public interface ApiClient {
    void disconnect(String reason);
}

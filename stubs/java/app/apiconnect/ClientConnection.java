// Stand-in for a Google Play services API connection (GoogleApiManager's per-client connection; Play services, not
// served) under the name the decompiled code uses: its client, and resume, which has nothing to reconnect here.
package app.apiconnect;

import app.apiclient.ApiClient;

public class ClientConnection {
    public final ApiClient client;

    public ClientConnection(ApiClient client) {
        this.client = client;
    }

    public void resume() {
    }
}

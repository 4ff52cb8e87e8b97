// Stand-in for GoogleApiClient.OnConnectionFailedListener (Google Play services, not rebuilt) under the name the decompiled code uses.
package app.connection;

import app.status.ConsentEvent;

public interface ConnectionFailedListener {
    void onConnectionFailed(ConsentEvent result);
}

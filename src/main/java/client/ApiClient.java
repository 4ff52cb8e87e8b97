/*
 * Contract for a client of a remote service: connecting and disconnecting, querying readiness and
 * state, registering result callbacks, and fetching the service for a set of scopes.
 */
package client;

import app.holder.TaggedHolder;

import java.util.Set;

public interface ApiClient {
    void connect();

    boolean isConnected();

    boolean requiresSignIn();

    boolean isReady();

    void addResultCallback(M4.d_2 callback);

    void disconnect();

    String getEndpointPackageName();

    Set getScopes();

    J4.d_2[] getAvailableFeatures();

    int getState();

    void getRemoteService(TaggedHolder taggedHolder);

    void setSessionId(String str);

    void fetchService(M4.i service, Set scopes);
}

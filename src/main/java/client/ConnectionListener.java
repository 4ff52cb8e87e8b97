/*
 * Callbacks for a connection becoming available, or being suspended with an int argument.
 */
package client;

public interface ConnectionListener {
    void onConnectionSuspended(int i);

    void onConnected();
}

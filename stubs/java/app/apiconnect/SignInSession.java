// Stand-in for a Google Play services sign-in connection (Play services, not served) under the name the decompiled code
// uses: the listener its connection result goes to (sign-in is never made here).
package app.apiconnect;

import app.apistatus.ConnectionStatus;

public class SignInSession {
    public final Listener listener;

    public SignInSession(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void deliver(ConnectionStatus status);
    }
}

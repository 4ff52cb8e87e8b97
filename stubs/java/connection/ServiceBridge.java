// Stand-in for Play Core's review service connection (an android.content.ServiceConnection) under the name
// the decompiled in-app review code uses; owner is the connector it reports to. App review is not rebuilt:
// nothing binds the service, so the connection only carries its owner.
package connection;

import android.content.ServiceConnection;

public abstract class ServiceBridge implements ServiceConnection {
    public final Object owner;

    protected ServiceBridge(Object owner) {
        this.owner = owner;
    }
}

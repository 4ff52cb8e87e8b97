// Stand-in for BaseGmsClient (Google Play services, not rebuilt) under the name the decompiled code uses: there is no
// service to bind, so a request does nothing and no scope is asked for.
package app.connection;

import java.util.Collections;
import java.util.Set;

public class ConsentManager {
    public ConnectionFailedListener failedListener;

    public void requestService(Object accountAccessor, Set<Object> scopes) {
    }

    public Set<Object> scopes() {
        return Collections.emptySet();
    }
}

// Stand-in for com.google.firebase.platforminfo.DefaultUserAgentPublisher (Firebase, not served) under
// the name the decompiled code uses: the library versions it publishes and the global registrar.
package app.holder;

import java.util.Set;

public final class VersionRegistry {
    public final Set versions;
    public final Object globalRegistrar;

    public VersionRegistry(Set versions, Object globalRegistrar) {
        this.versions = versions;
        this.globalRegistrar = globalRegistrar;
    }
}

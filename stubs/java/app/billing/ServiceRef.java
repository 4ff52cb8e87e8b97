// Stand-in for the measurement library's reference to its upload service (Google Analytics for Firebase, not served)
// under the name the decompiled code uses.
package app.billing;

public final class ServiceRef {
    public final Object service;

    public ServiceRef(Object service) {
        this.service = service;
    }
}

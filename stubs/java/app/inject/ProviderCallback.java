// Stand-in for com.google.firebase.inject.Deferred.DeferredHandler (Firebase, not served) under the name
// the decompiled code uses: called with the provider once the deferred component is available.
package app.inject;

public interface ProviderCallback {
    void handle(ValueProvider provider);
}

// Stand-in for a provider of a dependency (com.google.firebase.inject.Provider, not served) under the name the decompiled
// code uses: get() gives the value.
package inject;

public interface ValueProvider {
    Object get();
}

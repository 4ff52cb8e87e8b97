// Stand-in for com.google.firebase.inject.Provider (Firebase, not served) under the name the decompiled
// code uses.
package app.inject;

public interface ValueProvider {
    Object get();
}

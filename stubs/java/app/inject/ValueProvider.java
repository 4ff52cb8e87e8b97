// Stand-in for com.google.firebase.inject.Provider (Firebase, not served) under the name the decompiled
// code uses; the providers implement it, and through it also app.inject.LazyProvider, the other name.
package app.inject;

public interface ValueProvider extends LazyProvider<Object> {
    Object get();
}

// Stand-in for com.google.firebase.inject.Provider (Firebase, not rebuilt) under the name the decompiled code uses;
// hands on to app.inject.ValueProvider, whose providers pass as this name too.
package app.inject;

public interface LazyProvider<T> {
    T get();
}

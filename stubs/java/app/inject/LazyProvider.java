// Stand-in for com.google.firebase.inject.Provider (Firebase, not rebuilt) under the name the decompiled code uses.
package app.inject;

public interface LazyProvider<T> {
    T get();
}

// Stand-in for androidx.compose.runtime.Composition under the name the decompiled code uses (Compose for Android is not
// served): the part the code calls, dispose.
package app.runtime;

public interface CompositionHandle {
    void dispose();
}

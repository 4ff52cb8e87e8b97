// Stand-in for androidx.compose.runtime.State (a value readable by compositions) under the name the decompiled code uses
// (Compose for Android is not served); androidx.compose.runtime.MutableState implements it.
package app.runtime;

public interface MapValue {
    Object getValue();
}

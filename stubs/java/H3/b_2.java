// Stand-in for coil.key.Keyer (the cache key of a request's data) under the name the decompiled code uses (Coil
// for Android is not served).
package H3;

public interface b_2 {
}

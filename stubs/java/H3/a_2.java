// Stand-in for coil.fetch.Fetcher.Factory under the name the decompiled code uses (Coil for Android is not served).
package H3;

public interface a_2 {
}

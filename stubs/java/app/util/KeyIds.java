// Stand-in for androidx.compose.ui.input.key.Key.equals-impl0 under the name the decompiled code uses
// (Compose for Android is not served).
package app.util;

public final class KeyIds {
    private KeyIds() {}

    public static boolean equal(long a, long b) {
        return a == b;
    }
}

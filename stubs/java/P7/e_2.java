// Stand-in for a Compose feature flag object under the name the decompiled code uses (Compose for Android is not
// served): d is the flag, off.
package P7;

public final class e_2 {
    public static boolean d;

    private e_2() {
    }
}

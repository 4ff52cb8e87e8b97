// Stand-in for coil.Coil (the process-wide image loader) under the name the decompiled code uses (Coil for Android
// is not served): a the lock, b the loader once built.
package G2;

public class a_2 {
    public static final Object a = new Object();
    public static l_2 b;
}

// Stand-in for the companion read (IntOffset.Companion) that R8 left before packing two ints into a long, under
// the name the decompiled code uses (Compose for Android is not served).
package geometry;

public class ConstantsHolder {
    public static final int VALUE = 0;
}

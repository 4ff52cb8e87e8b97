// Stand-in under the name the decompiled code uses (Compose for Android is not served) for the
// runtime class whose int constant b is read before a long state is made (the value is not used).
package R;

public class b_2 {
    public static final int b = 0;
}

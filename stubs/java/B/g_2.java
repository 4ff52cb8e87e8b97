// Stand-in for the alignment function of Arrangement.spacedBy (size and layout direction to offset)
// under the name the decompiled code uses (Compose for Android is not served); nothing is placed
// here, so the offset is 0.
package B;

public class g_2 implements f7.e_2 {
    public static final g_2 C = new g_2();

    @Override
    public Object h(Object size, Object layoutDirection) {
        return 0;
    }
}

// Stand-in for kotlin.jvm.functions.Function4 under the name the decompiled code uses: r(p1..p4) is invoke.
package f7;

public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object r(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return r(p1, p2, p3, W6.d_2.adapt(p4));
    }
}

// Stand-in for kotlin.jvm.functions.Function8 under the name the decompiled code uses: c(p1..p8) is invoke.
package f7;

public interface j_2 extends app.functions.ContentSlot {
    Object c(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        return c(p1, p2, p3, p4, p5, p6, p7, p8);
    }
}

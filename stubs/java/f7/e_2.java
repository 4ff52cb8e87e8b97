// Stand-in for kotlin.jvm.functions.Function2 under the name the decompiled code uses: h is invoke (see f7.Function2).
package f7;

public interface e_2 extends functions.Function2 {
    @Override
    Object h(Object p1, Object p2);
}

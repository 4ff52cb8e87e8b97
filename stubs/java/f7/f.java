// Stand-in for kotlin.jvm.functions.Function3 under the name the decompiled code uses: f is invoke (see f7.Function3).
package f7;

public interface f extends functions.Function3 {
    @Override
    Object f(Object p1, Object p2, Object p3);
}

// Stand-in for kotlin.jvm.functions.Function1 under the name the decompiled code uses: l is invoke (see f7.Function1).
package f7;

public interface c_2 extends functions.Function1 {
    @Override
    Object l(Object p1);
}

// Stand-in for kotlin.jvm.functions.Function0 under the name the decompiled code uses: d is invoke (see f7.Function0).
package f7;

public interface a_2 extends app.functions.Function0 {
    @Override
    Object d();
}

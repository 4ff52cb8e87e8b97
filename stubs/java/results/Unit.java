// Stand-in for kotlin.Unit under the name the decompiled code uses: a is kotlin.Unit.INSTANCE.
package results;

public final class Unit {
    public static final kotlin.Unit a = R6.j_2.a;

    private Unit() {
    }
}

// Stand-in for kotlin.Unit under the name the decompiled code uses: a and INSTANCE are kotlin.Unit.INSTANCE.
package R6;

public final class Unit {
    public static final kotlin.Unit a = j_2.a;
    public static final kotlin.Unit INSTANCE = j_2.a;

    private Unit() {
    }
}

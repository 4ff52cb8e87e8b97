// Stand-in for kotlin.Unit under the name the decompiled code uses: INSTANCE is kotlin.Unit.INSTANCE.
package app.core;

public final class Unit {
    public static final kotlin.Unit INSTANCE = R6.j_2.a;

    private Unit() {
    }
}

// Stand-in for kotlin.Unit under the name the decompiled code uses: a is kotlin.Unit.INSTANCE.
package R6;

public final class j_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private j_2() {
    }
}

// Stand-in for the program's shared composable-lambda class merged by its shrinker, under the name the decompiled
// code uses (Compose for Android is not served): kind 3 a text slot (a list item's headline) showing its string.
package E3;

public class K0_2 implements f7.e_2 {
    public final String text;
    public final int kind;

    public K0_2(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changed) {
        R.q_2 c = (R.q_2) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.B()) {
            c.P();
        } else {
            P.f3_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, c, 0, 0,
                    131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}

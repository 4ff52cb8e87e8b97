// Stand-in for the split pane's state (a Compose split-pane layout, not served) under the name the decompiled code
// uses: f the divider's position in percent of the pane, B the pane's size (a state holding a T0.e_2 dp value).
// The shrinker merged a comparator holder of the file list into the same class (the int constructor, kind).
package B2;

public class s_2 {
    public final R.b0_2 f;
    public final R.f0_2 B;
    public final int kind;

    public s_2(R.b0_2 f, R.f0_2 B) {
        this.f = f;
        this.B = B;
        this.kind = 0;
    }

    public s_2(int kind) {
        this.f = null;
        this.B = null;
        this.kind = kind;
    }
}

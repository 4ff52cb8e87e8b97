// Stand-in for the program's shared no-argument lambda class merged by its shrinker, under the name the decompiled
// code uses: kind 11 reads again whether storage is accessible (H3.d_2.f) into its state.
package B3;

public class F_2 implements kotlin.jvm.functions.Function0 {
    public final android.content.Context context;
    public final int kind;
    public final R.T0_2 state;

    public F_2(android.content.Context context, int kind, R.T0_2 state) {
        this.context = context;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        ((R.X_2) this.state).setValue(Boolean.valueOf(H3.d_2.f(this.context)));
        return kotlin.Unit.INSTANCE;
    }
}

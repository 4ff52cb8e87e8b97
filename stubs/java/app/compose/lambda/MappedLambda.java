// Stand-in for the derivedStateOf block that makes a lazy list's item provider from its intervals and state, under
// the name the decompiled code uses (Compose for Android is not served; the renderer is not rebuilt, so lazy layout only keeps what it is given): yields the intervals' current value.
package app.compose.lambda;

public class MappedLambda implements kotlin.jvm.functions.Function0 {
    public final compose.DerivedState intervals;
    public final int kind;
    public final Object state;

    public MappedLambda(compose.DerivedState intervals, int kind, Object state) {
        this.intervals = intervals;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        return intervals.getValue();
    }
}

// Stand-in for the effect of collectIsFocusedAsState (Compose for Android is not served) under the name the
// decompiled code uses: the suspend block LaunchedEffect runs to follow the source's interactions into the state.
// The stand-in InteractionSource emits none, so the block ends at once and the state keeps its value.
package A;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class q_2 implements Function2<Object, Object, Object> {
    public final l_2 source;
    public final R.X_2 state;

    public q_2(l_2 source, R.X_2 state, Object continuation) {
        this.source = source;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}

/*
 * Copies a measured size into a PaneSplitState as a coroutine body; invoke builds a fresh instance
 * through create and runs it once. The value from b() sets the width and the horizontal split, and
 * the value from a() sets the height and the vertical split. Each value is wrapped in a new Dp.
 */
package app.ui2;

import kotlin.ResultKt;
import app.holder2.SplitAxis;
import app.holder2.PaneSplitState;
import kotlin.Unit;
import T0.Dp;
import W6.Continuation;
import Y6.SuspendLambda;
import f7.Function2;
import x7.CoroutineScope;

public final class SizeUpdateContinuation extends SuspendLambda implements Function2 {
    public final PaneSplitState sizeState;
    public final B.u_2 sizeSource;
    public SizeUpdateContinuation(PaneSplitState sizeState, B.u_2 sizeSource, Continuation continuation) {
        super(2, continuation);
        this.sizeState = sizeState;
        this.sizeSource = sizeSource;
    }
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SizeUpdateContinuation(this.sizeState, this.sizeSource, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each call runs a fresh copy bound to the given continuation.
        SizeUpdateContinuation sizeUpdateContinuation = (SizeUpdateContinuation) create((Continuation) W6.d_2.adapt(obj2), scope);
        kotlin.Unit unit = Unit.INSTANCE;
        // invokeSuspend has no suspension point, so the body finishes here and Unit is returned.
        sizeUpdateContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result carries a failure.
        ResultKt.throwOnFailure(obj);
        B.u_2 sizeHolder = this.sizeSource;
        float width = sizeHolder.b();
        float height = sizeHolder.a();
        PaneSplitState stateHolder = this.sizeState;
        stateHolder.getClass();
        Dp dp = new Dp(width);
        stateHolder.width.setValue(dp);
        Dp dp2 = new Dp(height);
        stateHolder.height.setValue(dp2);
        // The split axes get the same values as the overall size: width for horizontal, height for
        // vertical.
        SplitAxis filterState = stateHolder.horizontalSplit;
        filterState.getClass();
        Dp dp3 = new Dp(width);
        filterState.value.setValue(dp3);
        SplitAxis filterState2 = stateHolder.verticalSplit;
        filterState2.getClass();
        Dp dp4 = new Dp(height);
        filterState2.value.setValue(dp4);
        return Unit.INSTANCE;
    }
}

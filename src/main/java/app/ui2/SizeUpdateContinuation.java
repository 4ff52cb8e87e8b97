package app.ui2;

import B.SizeHolder;
import B2.CoroutineUtils;
import B2.FilterState;
import B2.StateHolder;
import R.MutableState;
import R6.Unit;
import T0.Dp;
import W6.Continuation;
import Y6.SuspendLambda;
import f7.Function2;
import x7.CoroutineScope;

/**
 * Coroutine body that copies the current width and height from sizeSource into sizeState, both
 * into its direct states and into its filter states.
 */
public final class SizeUpdateContinuation extends SuspendLambda implements Function2 {
    public final StateHolder sizeState;
    public final SizeHolder sizeSource;
    public SizeUpdateContinuation(StateHolder sizeState, SizeHolder sizeSource, Continuation continuation) {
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
        // A fresh instance is created for each call, so invokeSuspend runs on a copy bound to the
        // given continuation.
        SizeUpdateContinuation sizeUpdateContinuation = (SizeUpdateContinuation) create((Continuation) obj2, scope);
        kotlin.Unit unit = Unit.INSTANCE;
        sizeUpdateContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in by the resumed continuation before any state is written.
        CoroutineUtils.throwOnFailure(obj);
        SizeHolder sizeHolder = this.sizeSource;
        float width = sizeHolder.width();
        float height = sizeHolder.height();
        StateHolder stateHolder = this.sizeState;
        stateHolder.getClass();
        // All four writes use the same width and height read once above, so the direct and filter
        // states stay consistent with each other.
        Dp dp = new Dp(width);
        ((MutableState) stateHolder.width).setValue(dp);
        Dp dp2 = new Dp(height);
        ((MutableState) stateHolder.height).setValue(dp2);
        FilterState filterState = (FilterState) stateHolder.widthFilter;
        filterState.getClass();
        Dp dp3 = new Dp(width);
        ((MutableState) filterState.value).setValue(dp3);
        FilterState filterState2 = (FilterState) stateHolder.heightFilter;
        filterState2.getClass();
        Dp dp4 = new Dp(height);
        ((MutableState) filterState2.value).setValue(dp4);
        return Unit.INSTANCE;
    }
}

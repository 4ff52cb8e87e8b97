/*
 * Keeps an offset, result and state for a suspended collectState call; on resume it saves the
 * result, sets the sign bit of savedState and calls collectState again with this object.
 */
package com.daltalin.core;

import i7.ScreensKt;

/**
 * Continuation storage for the collectState method.
 */
public final class ContinuationState extends Y6.ContinuationImpl {
    public long savedOffset;
    public Object savedResult;
    public int savedState;

    public ContinuationState(W6.Continuation bVar) {
        super(bVar);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        this.savedState |= Integer.MIN_VALUE;
        return ScreensKt.collectState(null, null, null, this);
    }
}

/*
 * Keeps the context and state of a suspended prepareContext call; on resume it saves the result,
 * sets the sign bit of state and calls prepareContext again with this object.
 */
package com.daltalin.core;

import android.content.Context;

import i7.SystemInstallKt;

/**
 * Continuation storage for prepareContext method.
 */
public final class ContextContinuation extends Y6.ContinuationImpl {
    public Context context;
    public Object result;
    public int state;

    public ContextContinuation(W6.Continuation bVar) {
        super(bVar);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return SystemInstallKt.prepareContext(null, null, null, false, false, this);
    }
}

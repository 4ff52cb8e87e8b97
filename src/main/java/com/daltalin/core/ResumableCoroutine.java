/*
 * A coroutine frame that resumes ProductParamsBuilder.awaitResult. It keeps the collector, the
 * latest result and a label between resumptions.
 */
package com.daltalin.core;

import kotlin.coroutines.Continuation;
import flows.Collector;
import frames.CoroutineFrame;
import params.ProductParamsBuilder;

public final class ResumableCoroutine extends CoroutineFrame {
    public Collector collector;
    public Object result;
    public int label;

    public ResumableCoroutine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit keeps label's lower bits intact, then awaitResult is re-entered with
        // this frame and null for its other arguments.
        this.label |= Integer.MIN_VALUE;
        return ProductParamsBuilder.awaitResult(null, null, null, null, null, this);
    }
}

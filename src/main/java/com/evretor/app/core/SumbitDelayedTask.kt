/*
 * Function object that sleeps the given milliseconds on the calling thread, then returns the
 * wrapped function's result.
 */
package com.evretor.app.core

internal class SumbitDelayedTask(delay:Long, runnable:()->Any) : ()->Any {
    var delay:Long
    var runnable: ()->Any

    public override fun invoke():Any {
        Thread.sleep(delay)
        return runnable()
    }


    init {
        this.delay = delay;
        this.runnable = runnable
    }
}

package com.daltalin.text

/**
 * Gives the unsafe-run path shared access to the engine's unsafeCount.
 */
internal class SpanEngineUnsafeRun1(private val engine: SpanEngine){

    /** Reads and writes the engine's unsafeCount. */
    var unsafeCount: Int

        get() = engine.unsafeCount

        set(value) {engine.unsafeCount = value}



}

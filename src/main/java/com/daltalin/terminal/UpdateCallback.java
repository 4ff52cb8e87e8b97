package com.daltalin.terminal;

/**
 * A callback called when some data changes.
 */
public interface UpdateCallback {

    /**
     * Called with no arguments, so listeners must re-read whatever changed.
     */
    void onUpdate();
}

/*
 * Continuation object for ExplorerState.searchNodes. Its v passes this object as searchNodes'
 * fourth argument, with null for the other three.
 */
package app.filemanager;

import java.util.Iterator;

public final class StateResumeContinuation
        extends Y6.c_2 {
    public FileEntry node;
    public p7.h_2 source;
    public Iterator iterator;
    public A7.i collector;

    public Object result;
    public int     label;

    public StateResumeContinuation(W6.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object v(Object result) {
        // Store the resumed result and re-enter the suspended search
        this.result = result;
        // Sets the sign bit and keeps the low bits; for example, label 1 becomes 0x80000001.
        label |= Integer.MIN_VALUE;
        return ExplorerState.searchNodes(
                null, null, null, this
        );
    }
}

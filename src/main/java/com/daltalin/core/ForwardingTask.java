package com.daltalin.core;

import java.io.UncheckedIOException;

/**
 * Body of one of the terminal client's copy threads: runs the copy and ends quietly when the
 * connection is closed under it.
 */
final class ForwardingTask implements f7.a_2 {
    private final f7.a_2 copy;

    ForwardingTask(f7.a_2 copy, int unused) {
        this.copy = copy;
    }

    @Override
    public final Object d() {
        try {
            copy.d();
        } catch (UncheckedIOException e) {
            // The peer went away; nothing is left to copy.
        }
        return R6.j_2.a;
    }
}

package com.daltalin.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.UncheckedIOException;

/**
 * Copies one of the terminal client's sockets to this process's output: kind 0 to standard
 * output, kind 1 to standard error. When the main stream ends the session is over and the client
 * exits.
 */
final class InputForwarder implements f7.a_2 {
    private final InputStream input;

    private final int kind;

    InputForwarder(InputStream input, int kind) {
        this.input = input;
        this.kind = kind;
    }

    @Override
    public final Object d() {
        PrintStream out = kind == 0 ? System.out : System.err;
        byte[] buffer = new byte[8192];
        try {
            int n;
            while ((n = input.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
                out.flush();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (kind == 0) {
            System.exit(0);
        }
        return R6.j_2.a;
    }
}

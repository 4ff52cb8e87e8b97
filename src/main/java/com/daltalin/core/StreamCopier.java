/*
 * Pumps an InputStream to the process's standard output when id is 0, or to standard error for any
 * other id, until the stream ends.
 */
package com.daltalin.core;

import java.io.InputStream;
import java.io.PrintStream;

public final class StreamCopier implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final InputStream stream;

    public StreamCopier(InputStream inputStream, int id) {
        this.id = id;
        this.stream = inputStream;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                {
                    InputStream inputStream = this.stream;
                    // A null stream fails here with NullPointerException before anything is
                    // written.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(inputStream);
                    PrintStream printStream = System.out;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(printStream, "out");
                    // copyTo reads in 8192-byte chunks and blocks until end of stream; neither
                    // stream is closed and the returned byte count is dropped.
                    kotlin.io.ByteStreamsKt.copyTo(inputStream, printStream, 8192);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    InputStream inputStream = this.stream;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(inputStream);
                    PrintStream printStream = System.err;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(printStream, "err");
                    kotlin.io.ByteStreamsKt.copyTo(inputStream, printStream, 8192);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}

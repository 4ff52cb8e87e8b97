/*
 * Checks that exactly one argument was given, then posts an ActionLambda built from the opener, 25
 * and the arguments to the main thread and returns at once. Nothing is written to any of the
 * streams.
 */
package com.daltalin.packages;

import app.dispatch.ActionLambda;

import android.os.Handler;

import android.os.Looper;

import com.daltalin.core.FileOpener;

import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;
import java.io.OutputStream;

public final class OpenFile {
    public static final void open(FileOpener context, String[] args, InputStream inputStream, OutputStream outputStream, OutputStream errorStream) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(args, "args");
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        Intrinsics.checkNotNullParameter(outputStream, "outputStream");
        Intrinsics.checkNotNullParameter(errorStream, "errorStream");
        if (args.length != 1) {
            throw new IllegalArgumentException("Single file argument expected".toString());
        }
        // The whole args array is handed over, not just its single element.
        ActionLambda action = new ActionLambda(context, 25, args);
        // The main thread's handler (the shared one of the original is not rebuilt).
        Handler handler = new Handler(Looper.getMainLooper());
        Intrinsics.checkNotNull(handler);
        // The action runs later on the main looper, so open returns before it runs and an
        // exception it throws never reaches this caller.
        handler.post(action::invoke);
    }
}

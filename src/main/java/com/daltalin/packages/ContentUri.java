/*
 * Turns a single file path argument into a content URI through the opener and writes that URI's
 * text to the output stream as bytes, with no trailing newline. The input and error streams are
 * only checked for null.
 */
package com.daltalin.packages;

import kotlin.collections.ArraysKt;

import com.daltalin.core.FileOpener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ContentUri {
    public static final void get(FileOpener context, String[] args, InputStream inputStream, OutputStream outputStream, OutputStream errorStream)
            throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(args, "args");
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        Intrinsics.checkNotNullParameter(outputStream, "outputStream");
        Intrinsics.checkNotNullParameter(errorStream, "errorStream");
        // Zero arguments or two or more throw before anything is written, which also keeps
        // single() below from failing.
        if (args.length != 1) {
            throw new IllegalArgumentException("Single file argument expected".toString());
        }
        String string = context.toContentUri(new File((String) ArraysKt.single(args))).toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        // encodeToByteArray uses UTF-8, so a plain ASCII URI writes one byte per character.
        outputStream.write(StringsKt.encodeToByteArray(string));
    }
}

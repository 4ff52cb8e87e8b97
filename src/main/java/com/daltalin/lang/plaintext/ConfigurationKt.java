/*
 * Checks the host is not null, then registers a PlainTextCoroutine, made with 2 and null, as an
 * editor plugin on it.
 */
package com.daltalin.lang.plaintext;

import com.daltalin.core.ActivityHost;

import kotlin.jvm.internal.Intrinsics;

import plaintext.PlainTextCoroutine;

public final class ConfigurationKt {
    public static final void configure(ActivityHost activityHost) {
        Intrinsics.checkNotNullParameter(activityHost, "<this>");
        final PlainTextCoroutine importPlugin = new PlainTextCoroutine(2, null);
        com.daltalin.editor.ConfigurationKt.addPlugin(activityHost, importPlugin);
    }
}

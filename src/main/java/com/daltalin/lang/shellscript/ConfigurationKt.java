/*
 * After the null check on the host, adds a single editor plugin, a ShellScriptCoroutine
 * constructed from 2 and null, to that host.
 */
package com.daltalin.lang.shellscript;

import com.daltalin.core.ActivityHost;

import kotlin.jvm.internal.Intrinsics;

import shellscript.ShellScriptCoroutine;

public final class ConfigurationKt {
    public static final void configure(ActivityHost activityHost) {
        Intrinsics.checkNotNullParameter(activityHost, "<this>");
        final ShellScriptCoroutine importPlugin = new ShellScriptCoroutine(2, null);
        com.daltalin.editor.ConfigurationKt.addPlugin(activityHost, importPlugin);
    }
}

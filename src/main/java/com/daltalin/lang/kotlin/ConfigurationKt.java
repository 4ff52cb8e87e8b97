/*
 * Rejects a null host, then adds one editor plugin to it: a PreviewFlow built with the arguments 2
 * and null.
 */
package com.daltalin.lang.kotlin;

import com.daltalin.core.ActivityHost;

import kotlin.jvm.internal.Intrinsics;

import app.editor.settings2.PreviewFlow;

public final class ConfigurationKt {
    public static final void configure(ActivityHost activityHost) {
        Intrinsics.checkNotNullParameter(activityHost, "<this>");
        final PreviewFlow importPlugin = new PreviewFlow(2, null);
        com.daltalin.editor.ConfigurationKt.addPlugin(activityHost, importPlugin);
    }
}

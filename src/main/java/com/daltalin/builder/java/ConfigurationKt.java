/*
 * Registers one editor plugin on an activity host by passing a new ResultSuspendLambda(2, null) to
 * the editor's addPlugin.
 */
package com.daltalin.builder.java;

import app.analyzer.ResultSuspendLambda;
import kotlin.jvm.internal.Intrinsics;

import com.daltalin.core.ActivityHost;

public final class ConfigurationKt {
    public static final void configure(ActivityHost activityHost) {
        Intrinsics.checkNotNullParameter(activityHost, "<this>");
        com.daltalin.editor.ConfigurationKt.addPlugin(activityHost, new ResultSuspendLambda(2, null));
    }
}

/*
 * Fails on a null host, otherwise adds one editor plugin to it, a ContextSuspendLambda created
 * with the arguments 2 and null.
 */
package com.daltalin.lang.xml;

import com.daltalin.core.ActivityHost;

import kotlin.jvm.internal.Intrinsics;

import app.xml.ContextSuspendLambda;

public final class ConfigurationKt {
    public static final void configure(ActivityHost activityHost) {
        Intrinsics.checkNotNullParameter(activityHost, "<this>");
        final ContextSuspendLambda importPlugin = new ContextSuspendLambda(2, null);
        com.daltalin.editor.ConfigurationKt.addPlugin(activityHost, importPlugin);
    }
}

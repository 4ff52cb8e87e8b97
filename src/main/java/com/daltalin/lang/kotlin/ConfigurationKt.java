package com.daltalin.lang.kotlin;

import com.daltalin.core.ActivityHost;

import checks.NullChecks;

import kotlinlang.KotlinCoroutine;

public final class ConfigurationKt {
    /**
     * Adds one editor plugin to the host; a null host is rejected first.
     */
    public static final void configure(ActivityHost activityHost) {
        NullChecks.checkParameter("<this>", activityHost);
        // The constructor arguments match the other language configurations.
        final KotlinCoroutine importPlugin = new KotlinCoroutine(2, null);
        com.daltalin.editor.ConfigurationKt.addPlugin(activityHost, importPlugin);
    }
}

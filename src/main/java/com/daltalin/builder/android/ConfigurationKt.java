/*
 * Registers one editor plugin on an activity host by passing a new LanguageSupportCreator(2, null)
 * to the editor's addPlugin.
 */
package com.daltalin.builder.android;

import kotlin.jvm.internal.Intrinsics;
import app.editor.LanguageSupportCreator;

import com.daltalin.core.ActivityHost;

public final class ConfigurationKt {
    public static final void configure(ActivityHost activityHost) {
        Intrinsics.checkNotNullParameter(activityHost, "<this>");
        com.daltalin.editor.ConfigurationKt.addPlugin(activityHost, new LanguageSupportCreator(2, null));
    }
}

package com.daltalin.lang.java;

import com.daltalin.core.ActivityHost;

import kotlin.jvm.internal.Intrinsics;

import app.quaderen.ImportCoroutine;
import quaderen.JavaResolutionService;

/**
 * Configures the application host for Java.
 *
 * Registers the `JavaResolutionService` as a service and the `JavaImportPlugin` as an editor plugin.
 *
 * @receiver ActivityHost the application host to be configured.
 */
public final class ConfigurationKt {
    /**
     * Registers the resolution service before the import plugin, so the service is already on the
     * host when the plugin is added.
     */
    public static final void configure(final ActivityHost activityHost) {
        // The host is the extension receiver; a null host is rejected before anything is
        // registered.
        Intrinsics.checkNotNullParameter(activityHost, "<this>");
        final JavaResolutionService javaResolutionService = new JavaResolutionService(2, null);
        ActivityHost.addService(activityHost, javaResolutionService);
        final ImportCoroutine importPlugin = new ImportCoroutine(2, null);
        com.daltalin.editor.ConfigurationKt.addPlugin(activityHost, importPlugin);
    }
}

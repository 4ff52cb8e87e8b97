/*
 * Registers a PluginCollector service tied to the host, then adds a ProjectCoroutine plugin
 * through the file manager's addPlugin rather than the editor's.
 */
package com.daltalin.project;

import com.daltalin.core.ActivityHost;

import kotlin.jvm.internal.Intrinsics;

import app.project.window.PluginCollector;
import projectwindow.ProjectCoroutine;

public final class ConfigurationKt {
    public static final void configure(ActivityHost activityHost) {
        Intrinsics.checkNotNullParameter(activityHost, "<this>");
        final PluginCollector fileBrowserService = new PluginCollector(activityHost, null);
        // The service is registered before the plugin is added.
        ActivityHost.addService(activityHost, fileBrowserService);
        final ProjectCoroutine projectPlugin = new ProjectCoroutine(2, null);
        com.daltalin.filemanager.ConfigurationKt.addPlugin(activityHost, projectPlugin);

    }
}

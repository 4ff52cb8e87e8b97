/*
 * Registers a PluginCollector, built from the host with a null second argument, as a service on
 * the given ActivityHost; a null host throws.
 */
package com.daltalin.browser;

import app.browser.PluginCollector;

import com.daltalin.core.ActivityHost;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigurationKt {
    public static final void configure(ActivityHost host) {
        Intrinsics.checkNotNullParameter(host, "<this>");
        ActivityHost.addService(host, new PluginCollector(host, null));
    }
}

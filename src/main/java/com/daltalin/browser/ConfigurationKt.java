package com.daltalin.browser;

import app.browser.PluginCollector;

import com.daltalin.core.ActivityHost;

import app.collections.j_2;

public final class ConfigurationKt {
    /**
     * Registers the browser plugin collector service on the host.
     */
    public static final void configure(ActivityHost host) {
        j_2.f("<this>", host);
        ActivityHost.addService(host, new PluginCollector(host, null));
    }
}

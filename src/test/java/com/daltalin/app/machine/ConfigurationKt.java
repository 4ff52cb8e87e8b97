package com.daltalin.app.machine;

import com.daltalin.core.ActivityHost;

import java.util.List;

/**
 * A configuration module, as the manifest names the program's own (loadConfiguration calls its
 * configure): this machine's shell for the terminal and the console, where a device has
 * /system/bin/sh. RunningApp.host names it in the application's metadata.
 */
public final class ConfigurationKt {
    private ConfigurationKt() {
    }

    public static void configure(ActivityHost host) {
        host.settings.put("com.daltalin.terminal.key.shell", List.of("/bin/sh"));
        host.settings.put("com.daltalin.console.key.shell", List.of("/bin/sh"));
    }
}

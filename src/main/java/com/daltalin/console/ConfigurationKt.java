/*
 * Sets up the console on an activity host. It adds a ShellSessionCoroutine service bound to that
 * host, then appends the shared ConsoleGroup instance to the host's initialItems list.
 */
package com.daltalin.console;

import kotlin.jvm.internal.Intrinsics;
import app.console.ConsoleGroup;
import app.console.ShellSessionCoroutine;

import com.daltalin.core.ActivityHost;

public final class ConfigurationKt {
    public static final void configure(ActivityHost activityHost) {
        Intrinsics.checkNotNullParameter(activityHost, "<this>");
        ActivityHost.addService(activityHost, new ShellSessionCoroutine(activityHost, null));
        ConsoleGroup consoleGroup = ConsoleGroup.instance;
        Intrinsics.checkNotNullParameter(consoleGroup, "group");
        activityHost.initialItems.add(consoleGroup);
    }
}

/*
 * Wires the terminal into an ActivityHost. A TerminalSessionCoroutine built around the host
 * becomes a service, the TerminalGroup singleton joins the host's initialItems, and a
 * CloseWindowsCoroutine joins its errors collection.
 */
package com.daltalin.terminal;

import com.daltalin.core.ActivityHost;

import app.terminal.ui.CloseWindowsCoroutine;
import app.terminal.ui.TerminalGroup;
import app.terminal.ui.TerminalSessionCoroutine;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigurationKt {
   public static final void configure(ActivityHost $this$configure) {
      Intrinsics.checkNotNullParameter($this$configure, "<this>");
      // Unlike the other registrations, this coroutine receives the host itself.
      ActivityHost.addService($this$configure, new TerminalSessionCoroutine($this$configure, null));
      TerminalGroup group = TerminalGroup.INSTANCE;
      Intrinsics.checkNotNullParameter(group, "group");
      $this$configure.initialItems.add(group);
      CloseWindowsCoroutine closeWindows = new CloseWindowsCoroutine(2, null);
      $this$configure.errors.add(closeWindows);
   }
}

/*
 * Registers the Android template on an ActivityHost: a ContextCoroutine is added as a service and
 * a SettingsCoroutine as a plugin through the file manager's addPlugin.
 */
package com.daltalin.template.android;

import com.daltalin.core.ActivityHost;

import kotlin.jvm.internal.Intrinsics;

import app.wizard.ContextCoroutine;
import app.wizard.SettingsCoroutine;

public final class ConfigurationKt {
   public static final void configure(ActivityHost $this$configure) {
      Intrinsics.checkNotNullParameter($this$configure, "<this>");
      ActivityHost.addService($this$configure, new ContextCoroutine(2,  null));
      com.daltalin.filemanager.ConfigurationKt.addPlugin($this$configure, new SettingsCoroutine( 2, null));
   }
}

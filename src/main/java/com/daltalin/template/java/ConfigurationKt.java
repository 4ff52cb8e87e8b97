/*
 * Registers the Java template on an ActivityHost by adding a ContextLoaderLambda as a service and
 * a ContextProviderLambda as a plugin through the file manager's addPlugin.
 */
package com.daltalin.template.java;

import com.daltalin.core.ActivityHost;

import kotlin.jvm.internal.Intrinsics;

import app.ui.newfile.ContextLoaderLambda;
import app.ui.newfile.ContextProviderLambda;

public final class ConfigurationKt {
   public static final void configure(ActivityHost $this$configure) {
      Intrinsics.checkNotNullParameter($this$configure, "<this>");
      ActivityHost.addService($this$configure, new ContextLoaderLambda( 2, null));
      com.daltalin.filemanager.ConfigurationKt.addPlugin($this$configure, new ContextProviderLambda(2, null));
   }
}

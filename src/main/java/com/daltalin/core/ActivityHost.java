/*
 * Bundles an activity object with its dark and light P.k0_2 schemes and mutable containers: lists
 * for configured services, callbacks, results and errors, a settings map, and initialItems, which
 * starts holding only app.ui.MainGroup.INSTANCE.
 */
package com.daltalin.core;

import java.util.ArrayList;
import java.util.HashMap;

public final class ActivityHost {
   public final N1.t_2 activity;
   public final P.k0_2 darkColorScheme;
   public final P.k0_2 lightColorScheme;
   public final ArrayList configuredServices = new ArrayList();
   public final ArrayList callbacks = new ArrayList();
   public final ArrayList initialItems;
   public final ArrayList results = new ArrayList();
   public final ArrayList errors = new ArrayList();
   public final HashMap settings = new HashMap();

   public ActivityHost(N1.t_2 activity, TerminalEnvironment environment, P.k0_2 darkColorScheme, P.k0_2 lightColorScheme) {
      this.activity = activity;
      this.darkColorScheme = darkColorScheme;
      this.lightColorScheme = lightColorScheme;
      ArrayList items = new ArrayList();
      items.add(app.ui.MainGroup.INSTANCE);
      this.initialItems = items;
   }

   /**
    * Appends rather than replaces, so adding the same function twice leaves two equal entries,
    * each at priority 0.
    */
   public static void addService(ActivityHost host, f7.Function2 service) {
      host.configuredServices.add(new ConfiguredService(service, 0));
   }
}

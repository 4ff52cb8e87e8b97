/*
 * Builds a non-restorable Settings window. Its content is a SettingsView rooted at the
 * SettingsManager service's root setting, and the action bar's back button moves that view up one
 * level.
 */
package com.daltalin.settings;

import android.view.View;

import com.daltalin.app.ui.Window;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SettingsWindow extends Window {
   public static final long serialVersionUID = 1L;
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   /**
    * transient keeps the view out of Java serialization; init creates it again.
    */
   public transient SettingsView settingsView;

   @Override
   public void init() {
      this.setRestorable(false);
      this.setTitle("Settings");
      View backButton;
      (backButton = this.getActionBar().getBackButton()).setVisibility(0);
      backButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            settingsView.navigateUp();
         }
      });
      // findService looks up SettingsManager on the window's context, and its root setting becomes
      // the first level shown.
      SettingObject rootSetting = this.getContext().findService(SettingsManager.class).getRootSetting();
      this.settingsView = new SettingsView(this.getContext(), rootSetting);
      this.setContent((View)this.settingsView);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}

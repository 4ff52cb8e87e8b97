/*
 * Shows a tree of SettingObject nodes one level at a time in a ListView. currentSetting is the
 * node whose children are listed. Clicking a row that has children makes that row current, and
 * navigateUp moves to the parent; each move installs a fresh SettingsAdapter. The adapter sorts
 * the children and builds one SettingView per row, wiring clicks back to this view only for rows
 * with children.
 */
package com.daltalin.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.daltalin.app.core.AppContext;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsView extends ListView implements View.OnClickListener {
   public final AppContext appContext;
   /**
    * Node whose children are on screen; it starts as the constructor's parent and only changes
    * together with a new adapter.
    */
   public SettingObject currentSetting;

   public final void navigateUp() {
      SettingObject setting;
      // At the root getParent returns null and nothing changes, so repeated back presses stop at
      // the top level.
      if ((setting = this.currentSetting.getParent()) != null) {
         this.setAdapter(new SettingsAdapter(this, setting));
         this.currentSetting = setting;
      }

   }

   public final AppContext getAppContext() {
      return this.appContext;
   }

   public SettingsView(AppContext context, SettingObject parent) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(parent, "parent");

      this.appContext = context;
      this.currentSetting = parent;
      this.setAdapter(new SettingsAdapter(this, this.currentSetting));
   }

   @Override
   public void onClick(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      // The cast holds because getView registers this listener only on SettingView rows that have
      // children.
      SettingObject setting = ((SettingView)view).getSetting();
      if (setting.getChildren().size() > 0) {
         this.currentSetting = setting;
         this.setAdapter(new SettingsAdapter(this, setting));
      }

   }

   public final class SettingsAdapter extends BaseAdapter {
      public final List<SettingObject> settings;
      public final SettingsView settingsView;

      @Override
      public int getCount() {
         return this.settings.size();
      }

      @Override
      public Object getItem(int position) {
         return this.settings.get(position);
      }

      @Override
      public long getItemId(int position) {
         return (long)position;
      }

      @Override
      public View getView(int position, View convertView, ViewGroup viewGroup) {
         Intrinsics.checkNotNullParameter(viewGroup, "parent");
         SettingObject item = (SettingObject)this.settings.get(position);
         FrameLayout layout = (FrameLayout)(new SettingView(this.settingsView.getAppContext(), item));
         // XOR with true negates isEmpty, so only rows with at least one child become clickable;
         // leaf rows get no listener.
         if (((SettingObject)this.settings.get(position)).getChildren().isEmpty() ^ true) {
            layout.setOnClickListener(this.settingsView);
         }

         return (View)layout;
      }

      @Override
      public boolean isEmpty() {
         return this.settings.isEmpty();
      }

      public SettingsAdapter(SettingsView settingsView, SettingObject parent) {
         super();
         Intrinsics.checkNotNullParameter(settingsView, "settingsView");
         Intrinsics.checkNotNullParameter(parent, "parent");
         this.settingsView = settingsView;
         this.settings = parent.getChildren();
         // Sorts the list returned by getChildren in place, so SettingObject must be Comparable;
         // the new order stays in that list after this adapter is replaced.
         Collections.sort(this.settings);
      }
   }
}

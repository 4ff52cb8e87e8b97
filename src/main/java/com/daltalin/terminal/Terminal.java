/*
 * Module for the terminal. It holds a shell command list, a session map and a theme name, and
 * contributes an action labelled by action_show and a preferences section titled by pref_terminal.
 * When constructed outside preview mode, it checks the stored terminal theme. Both UI methods
 * build their body from an a0_2 bound to this module: argument 0 for the action, 1 for the
 * preferences.
 */
package com.daltalin.terminal;

import a0.m1_2;

import com.daltalin.core.AppContext;
import com.daltalin.core.Module;
import com.daltalin.core.ThemeCompanion;
import com.evretor.ide.java.R;

import e.b_2;

import f1.c_2;

import g0.i_2;

import g6.a0_2;
import g6.g_2;

import java.util.HashMap;
import java.util.List;

import o6.i1_2;
import o6.s1_2;

import q6.w_2;

import theme.TerminalTheme;
import theme.ThemeSettings;

import u5.q0_2;

public final class Terminal extends Module {
   public String theme;
   /**
    * Built in the constructor from the single string /system/bin/sh.
    */
   public final List shellCommand;
   /**
    * Raw HashMap, empty after construction; its key and value types are not declared here.
    */
   public final HashMap sessions;

   public Terminal(AppContext context) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
      super(context);
      this.shellCommand = w_2.v0("/system/bin/sh");
      this.sessions = new HashMap();
      // In preview mode the stored theme is neither read nor reset.
      if (!context.isPreview()) {
         String defaultTheme = ThemeSettings.defaultThemeName;
         // A missing preference falls back to defaultThemeName, which then goes through the same
         // fromName check below.
         String savedTheme = m1_2.y1(context).getString("com.daltalin.terminal.pref.theme", ThemeSettings.defaultThemeName);
         TerminalTheme.Companion.getClass();
         // A stored theme that names a known theme is left as saved, so the user's choice
         // survives a restart; only an unknown name is reset to WHITE_ON_BLACK.
         if (ThemeCompanion.fromName(savedTheme) == null) {
            ThemeSettings.setTheme(context, TerminalTheme.WHITE_ON_BLACK);
         }
      }

   }

   @Override
   public final void Actions(i1_2 $this$Actions, i_2 composer, int changed) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Actions, "<this>");
      g0.w_2 composerImpl = (g0.w_2)composer;
      composerImpl.a0(-188481834);
      // Unlike Preferences, this method reads its label straight from the context rather than
      // through b_2.a0 on the composer.
      String label = this.context.getString(R.string.action_show);
      v9.d_2.v(label, "context.getString(R.string.action_show)");
      a0_2 content = new a0_2(this, 0);
      c_2.t($this$Actions, label, null, 0, c_2.N0(composerImpl, -572841483, content), composerImpl, 24584, 6);
      g0.m1_2 scope = composerImpl.t();
      if (scope != null) {
         q0_2 restart = new q0_2(this, $this$Actions, changed, 10);
         scope.d = restart;
      }
   }

   @Override
   public final void Preferences(s1_2 $this$Preferences, i_2 composer, int changed) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Preferences, "<this>");
      g0.w_2 composerImpl = (g0.w_2)composer;
      composerImpl.a0(-104336121);
      String title = b_2.a0(R.string.pref_terminal, composerImpl);
      g_2 icon = g_2.b;
      a0_2 content = new a0_2(this, 1);
      c_2.U($this$Preferences, title, null, icon, 0, c_2.N0(composerImpl, -166412505, content), composerImpl, 199688, 10);
      g0.m1_2 scope = composerImpl.t();
      if (scope != null) {
         q0_2 restart = new q0_2(this, $this$Preferences, changed, 11);
         scope.d = restart;
      }
   }
}

/*
 * A terminal window whose constructor starts a shell in external storage and whose UI methods draw
 * its chrome. The constructor reads the SettingsScreen service for the shell command, extra
 * environment and optional prompt, then calls startShell once. backIcon, Body, topBar, bottomBar
 * and renderLayout each open a group on the composer with a fixed key and use the $changed bits to
 * decide whether to draw or skip. Each then hands any non-null result of $composer.v() a callback
 * that holds this window and the original $changed.
 */
package com.daltalin.terminal;

import B.b0_2;

import P.H0_2;
import P.f3_2;

import P7.l_2;

import Q5.b_2;

import R.m_2;
import R.n0_2;
import R.q_2;

import app.project.window.ActionContentLambda;

import android.os.Environment;

import com.daltalin.core.FileOpener;

import app.terminal.ui.SettingsScreen;
import app.terminal.ui.TerminalGroup;
import app.terminal.ui.TerminalWindowAction;
import app.terminal.ui.TerminalWindowToggle;
import app.terminal.ui.ThemeSettings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.HashMap;

import o0.f;

import s2.B_2;

import app.ui.ContentMap;
import app.ui.CloseScope;

public final class TerminalWindow extends AbstractTerminalWindow {
   public TerminalWindow(FileOpener context) {
      super(context, TerminalGroup.INSTANCE, ThemeSettings.INSTANCE);
      Intrinsics.checkNotNullParameter(context, "context");
      SettingsScreen settings = (SettingsScreen)context.getServiceManager().get(SettingsScreen.class);
      File home = Environment.getExternalStorageDirectory();
      Intrinsics.checkNotNullExpressionValue(home, "getExternalStorageDirectory(...)");
      HashMap<String, String> env = new HashMap<String, String>();
      // Process-runner variables go in first so that settings.environment, put second, replaces
      // any key both define.
      env.putAll(context.processRunner.buildEnvironment(context));
      env.putAll(settings.environment);
      String preCommand = null;
      String prompt = settings.prompt;

      // With no prompt configured, preCommand stays null and startShell gets null.
      if (prompt != null) {
         preCommand = m_2.r("PS1='", prompt, "'\rclear\r");
      }

      this.startShell(home, settings.shellCommand, "", env, preCommand, true);
   }

   public static final TerminalWindow restore(FileOpener context, ContentMap state) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(state, "state");
      return new TerminalWindow(context);
   }

   @Override
   public final void backIcon(CloseScope $this$backIcon, q_2 $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$backIcon, "<this>");
      $composer.W(273081787);
      int $dirty = $changed;
      // The receiver bits are only worked out when the caller left bits 1 and 2 of $changed clear;
      // the check adds 4 when it reports true, else 2.
      if (($changed & 6) == 0) {
         $dirty |= ($composer.i($this$backIcon) ? 4 : 2);
      }

      if (($changed & 48) == 0) {
         $dirty |= ($composer.g(this) ? 32 : 16);
      }

      // 19 keeps bits 0, 1 and 4, so the result is 18 only when both checks added their false
      // value (2 and 16) and bit 0 is clear. Example: $changed 0 with both checks false gives
      // $dirty 18, so drawing is skipped if $composer.B() is also true.
      if (($dirty & 19) != 18 || !$composer.B()) {
         // The button is drawn only when countState holds more than one; at 1 or 0 this call draws
         // nothing.
         if ($this$backIcon.countState.getIntValue() > 1) {
            f ctx = b_2.Q();
            String settingsDescription = l_2.O($composer, 2131886126);
            $composer.V(1213596278);
            // True when the check on this added 32; the cached toggle is then replaced even if
            // $composer.K() returned one.
            boolean invalid$iv = ($dirty & 112) == 32;
            Object value$iv = $composer.K();
            // A new TerminalWindowToggle is built and stored with g0 only when invalid, or when
            // K() returned the R.l_2.a value, so an unchanged window reuses the stored toggle.
            if (invalid$iv || value$iv == R.l_2.a) {
               value$iv = new TerminalWindowToggle(this, 0);
               $composer.g0(value$iv);
            }

            $composer.t(false);
            Q3.a_2.a(ctx, settingsDescription, null, null, null, (Function0)value$iv, $composer, 0, 28);
         }
      } else {
         $composer.P();
      }

      n0_2 endRestartGroup = $composer.v();
      if (endRestartGroup != null) {
         endRestartGroup.d = new ActionContentLambda(this, $this$backIcon, $changed, 8);
      }
   }

   @Override
   public final void Body(runtime.Composer $composer, int $changed) {
      $composer.W(1622894915);
      if (($changed & 1) == 0 && $composer.B()) {
         $composer.P();
      } else {
         f3_2.b(l_2.O($composer, 2131886770),null,0L,0L,null,null,null,0L,null,null,0L,0,false,0,0,null,null,$composer,0,0,131070);
      }

      n0_2 endRestartGroup = $composer.v();
      if (endRestartGroup != null) {
         // The last argument differs per method: 2 here, 1 in topBar and 0 in bottomBar.
         endRestartGroup.d = new TerminalWindowAction(this, $changed, 2);
      }
   }

   @Override
   public final void topBar(q_2 $composer, int $changed) {
      $composer.W(221233689);
      if (($changed & 1) == 0 && $composer.B()) {
         $composer.P();
      } else {
         H0_2.b(com.google.android.gms.internal.play_billing.B_2.e0(), null, null, 0L, $composer, 48, 12);
      }

      n0_2 endRestartGroup = $composer.v();
      if (endRestartGroup != null) {
         endRestartGroup.d = new TerminalWindowAction(this, $changed, 1);
      }
   }

   @Override
   public final void bottomBar(q_2 $composer, int $changed) {
      $composer.W(-450936246);
      if (($changed & 1) == 0 && $composer.B()) {
         $composer.P();
      } else {
         f3_2.b(l_2.O($composer, 2131886770),null,0L,0L,null,null,null,0L,null,null,0L,0,false,0,0,null,null,$composer,0,0,131070);
      }

      n0_2 endRestartGroup = $composer.v();
      if (endRestartGroup != null) {
         endRestartGroup.d = new TerminalWindowAction(this, $changed, 0);
      }
   }

   @Override
   public final void renderLayout(b0_2 $this$renderLayout, q_2 $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$renderLayout, "<this>");
      $composer.W(-1327375856);
      int $dirty = $changed;
      if (($changed & 48) == 0) {
         $dirty |= ($composer.g(this) ? 32 : 16);
      }

      // 17 keeps bits 0 and 4, so drawing is skipped only when the check on this added 16, bit 0
      // is clear and $composer.B() is true. Unlike backIcon, there is no count condition.
      if (($dirty & 17) != 16 || !$composer.B()) {
         f ctx = B_2.D();
         String settingsDescription = l_2.O($composer, 2131886186);
         $composer.V(-1352542705);
         boolean invalid$iv = ($dirty & 112) == 32;
         Object value$iv = $composer.K();
         if (invalid$iv || value$iv == R.l_2.a) {
            // Uses toggle variant 1 where backIcon uses 0, with the same caching rule based on the
            // check of this.
            value$iv = new TerminalWindowToggle(this, 1);
            $composer.g0(value$iv);
         }

         $composer.t(false);
         Q3.a_2.a(ctx, settingsDescription, null, null, null, (Function0)value$iv, $composer, 0, 28);
      } else {
         $composer.P();
      }

      n0_2 endRestartGroup = $composer.v();
      if (endRestartGroup != null) {
         endRestartGroup.d = new ActionContentLambda(this, $this$renderLayout, $changed, 9);
      }
   }

   @Override
   public final void onMessage(ContentMap data) {
   }
}

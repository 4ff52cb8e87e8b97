/*
 * Editor plugin for shell scripts. canOpen accepts a URI by its sh extension or, for file-scheme
 * URIs, by the output of `file -L`. Content ties the given text to editor state, editor settings
 * and indentation settings through three blocks started on the composer. SettingsContent shows a
 * titled preference section. Its indent-size row appears only while a remembered Boolean state,
 * created as false, holds true.
 */
package com.daltalin.lang.shellscript;

import a0.l1_2;

import a6.e_2;
import a6.f_2;
import a6.g_2;

import aa.h_2;

import android.net.Uri;

import app.AppContextCompanion;

import com.daltalin.core.AppContext;
import com.daltalin.core.Shell;
import com.evretor.ide.java.R;

import e.b_2;

import e0.f4_2;

import editor.EditorPlugin;

import f1.c_2;

import files.UriUtils;

import g0.a1_2;
import g0.i_2;
import g0.m1_2;
import g0.m_2;
import g0.w_2;

import h6.d_2;

import ja.o_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import o6.s1_2;

import pa.y_2;

import q.j_2;

import r.v_2;

import r5.q0_2;

import r6.a_2;

public final class ShellScriptEditorPlugin extends EditorPlugin {
   public static final int $stable;

   static {
      $stable = 0;
   }

   public ShellScriptEditorPlugin(AppContext context) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
      super(context);
   }

   @Override
   public final void Content(Uri uri, d_2 text, i_2 composer, int changed) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
      w_2 composerImpl = (w_2)composer;
      composerImpl.a0(-640291641);
      // The e_2 block captures only the text, and it is started before the editor state below is
      // obtained.
      y_2.f(o9.i_2.a, new e_2(text, null), composerImpl);
      AppContextCompanion companion = AppContext.Companion;
      // editorState and editorSetting are passed both to y_2.e and into the f_2 block, together
      // with this plugin and the text.
      q0_2 editorState = c_2.E1(this.context, composerImpl, 8);
      boolean editorSetting = h_2.o0(composerImpl);
      y_2.e(editorState, editorSetting, new f_2(editorSetting, this, editorState, text, null), composerImpl);
      // Each Z(...) in this file is followed by r(false) before the next Z. Code added between
      // them must keep that pairing.
      composerImpl.Z(1260686046);
      // Tab when tabs are enabled, space otherwise
      String indent = o_2.u1(h_2.c0(composerImpl), String.valueOf(!h_2.r0(composerImpl) ? ' ' : '\t'));
      composerImpl.r(false);
      boolean indentSetting = h_2.X(composerImpl);
      // The g_2 block receives the finished indent string and indentSetting, the same pair given
      // to y_2.e beside it, plus the text.
      y_2.e(indent, indentSetting, new g_2(text, indent, indentSetting, null), composerImpl);
      m1_2 scope = composerImpl.t();
      if (scope != null) {
         v_2 restart = new v_2(this, uri, text, changed, 19);
         scope.d = restart;
      }
   }

   /**
    * Builds the settings section from a Boolean state remembered across calls through j_2.f. The
    * indent-size row is added only while that state reads true.
    */
   @Override
   public final void SettingsContent(s1_2 $this$SettingsContent, i_2 composer, int changed) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$SettingsContent, "<this>");
      w_2 composerImpl = (w_2)composer;
      Object enabledValue = j_2.f(composerImpl, 2061242636, -492369756);
      f4_2 empty = o7.i_2.z;
      // On first use the slot still holds the value kept in empty (o7.i_2.z), so a new state is
      // created from Boolean.FALSE and stored with m0. Later calls get that same object back.
      if (enabledValue == empty) {
         enabledValue = c_2.X1(Boolean.FALSE);
         composerImpl.m0(enabledValue);
      }

      composerImpl.r(false);
      a1_2 enabledState = (a1_2)enabledValue;
      String title = b_2.a0(R.string.pref_shell_script, composerImpl);
      m_2 content = new m_2(enabledState, this, changed, 3);
      // The m_2 content block receives the same enabledState object that is checked just below,
      // along with this plugin and changed.
      c_2.U($this$SettingsContent, title, null, null, -97, c_2.N0(composerImpl, -1050655956, content), composerImpl, 221192, 6);
      if ((Boolean)enabledState.getValue()) {
         n0.c_2 label = a6.b_2.a;
         composerImpl.Z(-718525439);
         // The indent size is read under this key, with 2 passed beside it, and reduced to an int
         // through Number. For a stored 4, indentText becomes "4".
         int indentSize = ((Number)a_2.C0(a_2.g0(composerImpl), "com.daltalin.lang.shellscript.pref.indent", 2, composerImpl).getValue())
                 .intValue();
         composerImpl.r(false);
         String indentText = String.valueOf(indentSize);
         composerImpl.Z(1157296644);
         // The a6.h_2 handler is rebuilt only when e(this) reports a change or nothing has been
         // stored yet. Otherwise the stored one from B() is reused.
         boolean pluginChanged = composerImpl.e(this);
         Object rememberedChange = composerImpl.B();
         if (pluginChanged || rememberedChange == empty) {
            rememberedChange = new a6.h_2(this, 3);
            composerImpl.m0(rememberedChange);
         }
         composerImpl.r(false);
         z9.c_2 onValueChange = (z9.c_2)rememberedChange;
         composerImpl.Z(1157296644);
         boolean stateChanged = composerImpl.e(enabledState);
         Object rememberedDismiss = composerImpl.B();
         // The dismiss handler follows the same rule with enabledState as the tracked value, and
         // builds a new one from l1_2.x when needed.
         Object onDismiss = stateChanged || rememberedDismiss == empty ? l1_2.x(enabledState, 13, composerImpl) : rememberedDismiss;
         composerImpl.r(false);
         c_2.Q(label, indentText, 3, onValueChange, (z9.a_2)onDismiss, composerImpl, 390, 0);
      }

      m1_2 scope = composerImpl.t();
      if (scope != null) {
         u5.q0_2 restart = new u5.q0_2(this, $this$SettingsContent, changed, 5);
         scope.d = restart;
      }
   }

   /**
    * Same shape as plain-text detection but stricter. The extension must check as sh, or the `file
    * -L` output must test positive for both script and bin. Any thrown error is printed and gives
    * false.
    */
   @Override
   public final boolean canOpen(Uri uri) {
      AppContext context = this.context;
      if (v9.d_2.i(UriUtils.getExtension(context, uri), "sh")) {
         return true;
      }
      if (v9.d_2.i(uri.getScheme(), "file")) {
         // Let the `file` command tell whether the content is a script
         File file = a0.m1_2.Q2(uri);
         try {
            Shell shell = context.getShell();
            String[] command = new String[3];
            command[0] = "file";
            command[1] = "-L";
            String path = file.getPath();
            v9.d_2.v(path, "file.path");
            command[2] = path;
            InputStream inputStream = shell.exec(command).getInputStream();
            v9.d_2.v(inputStream, "process.inputStream");
            Charset charset = ja.a_2.a;
            InputStreamReader reader = new InputStreamReader(inputStream, charset);
            String text = v9.d_2.o0(new BufferedReader(reader, 8192));
            // Both markers are required. Output that tests positive for only one of them falls
            // through to false.
            if (o_2.X0(text, "script", false) && o_2.X0(text, "bin", false)) {
               return true;
            }
         } catch (Throwable e) {
            e.printStackTrace();
         }
      }
      return false;
   }
}

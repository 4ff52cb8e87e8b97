/*
 * File-template plugin whose Content hands the receiver, the plugin's context and the target
 * directory to c_2.g0, with 584 as the flags argument. The receiver and dir are null-checked
 * first. Afterwards a v_2 carrying the same arguments is stored on the scope when t() returns one.
 */
package com.daltalin.template.android;

import app.AppContextCompanion;

import com.daltalin.core.AppContext;

import f1.c_2;

import g0.i_2;
import g0.m1_2;
import g0.w_2;

import java.io.File;

import o6.i1_2;

import r.v_2;

import template.FilePlugin;

public final class AndroidFilePlugin extends FilePlugin {
   public AndroidFilePlugin(AppContext context) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
      super(context);
   }

   @Override
   public final void Content(i1_2 $this$Content, File dir, i_2 composer, int changed) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Content, "<this>");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dir, "dir");
      w_2 composerImpl = (w_2)composer;
      composerImpl.a0(-1421310753);
      AppContextCompanion companion = AppContext.Companion;
      c_2.g0($this$Content, context, dir, composerImpl, 584);
      m1_2 scope = composerImpl.t();
      if (scope != null) {
         v_2 restart = new v_2(this, $this$Content, dir, changed, 21);
         scope.d = restart;
      }
   }
}

/*
 * Module contributing one action, titled by action_new, to an Actions receiver. Its body is an s_2
 * built with 11 and this module, wrapped by c_2.N0 under its own key. The receiver is null-checked
 * first, and a q0_2 with the same receiver and changed is stored on the scope when t() returns
 * one.
 */
package com.daltalin.template.java;

import com.daltalin.core.AppContext;
import com.daltalin.core.Module;
import com.evretor.ide.java.R;

import f1.c_2;

import g0.i_2;
import g0.m1_2;
import g0.w_2;

import o6.i1_2;

import p.s_2;

import u5.q0_2;

public final class JavaService extends Module {
   public JavaService(AppContext context) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
      super(context);
   }

   @Override
   public final void Actions(i1_2 $this$Actions, i_2 composer, int changed) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Actions, "<this>");
      w_2 composerImpl = (w_2)composer;
      composerImpl.a0(615135682);
      int titleRes = R.string.action_new;
      s_2 content = new s_2(11, this);
      c_2.s($this$Actions, titleRes, null, 1, c_2.N0(composerImpl, -1353564861, content), composerImpl, 27656, 2);
      m1_2 scope = composerImpl.t();
      if (scope != null) {
         q0_2 restart = new q0_2(this, $this$Actions, changed, 8);
         scope.d = restart;
      }
   }
}

/*
 * Module that contributes one action to an Actions receiver. The action is titled by the
 * action_new string, and its body is an s_2 built with 10 and this module, wrapped by c_2.N0 under
 * a fixed key. The receiver is null-checked first. A q0_2 holding the same receiver and changed is
 * then stored on the scope when one exists.
 */
package com.daltalin.template.android;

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

public final class AndroidService extends Module {
   public AndroidService(AppContext context) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
      super(context);
   }

   @Override
   public final void Actions(i1_2 $this$Actions, i_2 composer, int changed) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Actions, "<this>");
      w_2 composerImpl = (w_2)composer;
      composerImpl.a0(-2036499933);
      int titleRes = R.string.action_new;
      s_2 content = new s_2(10, this);
      c_2.s($this$Actions, titleRes, null, 1, c_2.N0(composerImpl, 1850398658, content), composerImpl, 27656, 2);
      m1_2 scope = composerImpl.t();
      if (scope != null) {
         q0_2 restart = new q0_2(this, $this$Actions, changed, 7);
         scope.d = restart;
      }
   }
}

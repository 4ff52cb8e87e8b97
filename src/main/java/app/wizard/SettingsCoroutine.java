/*
 * A two-argument suspend lambda that maps a FileOpener to new ProjectFileHandler(context, 1) and
 * is built like ContextCoroutine. invoke makes a fresh copy through create, which stores the
 * context in value, then runs invokeSuspend on that copy with Unit. That call returns the handler
 * at once without suspending.
 */
package app.wizard;

import com.daltalin.core.FileOpener;

import app.project.window.ProjectFileHandler;

import W6.Continuation;

import Y6.SuspendLambda;

import f7.Function2;

public final class SettingsCoroutine extends SuspendLambda implements Function2 {
   public Object value;

   @Override
   public final Continuation create(Continuation completion, Object value) {
      SettingsCoroutine coroutine = new SettingsCoroutine(2, completion);
      coroutine.value = value;
      return coroutine;
   }

   @Override
   public final Object invoke(Object contextArg, Object completion) {
      FileOpener context = (FileOpener)contextArg;
      return ((SettingsCoroutine)this.create((Continuation) W6.d_2.adapt(completion), context)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      FileOpener context = (FileOpener)this.value;
      return new ProjectFileHandler(context, 1);
   }

   public SettingsCoroutine(int arity, Continuation completion) {
      super(arity, completion);
   }
}

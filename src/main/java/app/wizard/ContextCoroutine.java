/*
 * A two-argument suspend lambda that turns a FileOpener into new JavaIndexer(context, 1). invoke
 * makes a fresh copy through create, which stores the context in value, then runs invokeSuspend on
 * that copy with Unit. That call returns the indexer at once without suspending.
 */
package app.wizard;

import com.daltalin.core.FileOpener;

import app.quaderen.JavaIndexer;

import W6.Continuation;

import Y6.SuspendLambda;

import f7.Function2;

public final class ContextCoroutine extends SuspendLambda implements Function2 {
   /**
    * Set only by create; invokeSuspend casts it back to FileOpener.
    */
   public Object value;

   @Override
   public final Continuation create(Continuation completion, Object value) {
      ContextCoroutine coroutine = new ContextCoroutine(2, completion);
      coroutine.value = value;
      return coroutine;
   }

   @Override
   public final Object invoke(Object contextArg, Object completion) {
      FileOpener context = (FileOpener)contextArg;
      return ((ContextCoroutine)this.create((Continuation) W6.d_2.adapt(completion), context)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      FileOpener context = (FileOpener)this.value;
      return new JavaIndexer(context, 1);
   }

   public ContextCoroutine(int arity, Continuation completion) {
      super(arity, completion);
   }
}

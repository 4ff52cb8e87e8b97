/*
 * Wraps a Function0 and runs it on invoke; the kind fixed at construction decides whether the
 * process then exits.
 */
package com.daltalin.core;

import java.net.SocketException;

public final class CallbackAction implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final kotlin.jvm.functions.Function0 action;

   public CallbackAction(kotlin.jvm.functions.Function0 action, int kind) {
      this.kind = kind;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            // Runs the action, ignoring socket errors, and then ends the process
            try {
               this.action.invoke();
            } catch (Exception e) {
               if (!(e instanceof SocketException)) {
                  throw e;
               }
            }
            System.exit(0);
            // System.exit never returns normally, so this line only satisfies the compiler for
            // this case.
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
         case 1:
            this.action.invoke();
            return kotlin.Unit.INSTANCE;
         case 2:
            this.action.invoke();
            return kotlin.Unit.INSTANCE;
         default:
            this.action.invoke();
            return kotlin.Unit.INSTANCE;
      }
   }
}

package com.daltalin.core;

import java.net.SocketException;

/**
 * Wraps an action and picks what happens after it runs by the kind code.
 */
public final class CallbackAction implements f7.a_2 {
   public final int kind;
   public final f7.a_2 action;

   public CallbackAction(f7.a_2 action, int kind) {
      this.kind = kind;
      this.action = action;
   }

   @Override
   public final Object d() {
      switch (this.kind) {
         case 0:
            // Runs the action, ignoring socket errors, and then ends the process
            try {
               this.action.d();
            } catch (Exception e) {
               // Only socket errors are swallowed here; any other exception still propagates and
               // the process is not ended.
               if (!(e instanceof SocketException)) {
                  throw e;
               }
            }
            System.exit(0);
            // Unreachable when System.exit halts as expected; the throw lets this branch end
            // without a return value.
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
         case 1:
            // Kinds 1, 2 and any other value all just run the action and return the unit value.
            this.action.d();
            return kotlin.Unit.INSTANCE;
         case 2:
            this.action.d();
            return kotlin.Unit.INSTANCE;
         default:
            this.action.d();
            return kotlin.Unit.INSTANCE;
      }
   }
}

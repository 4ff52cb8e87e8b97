package com.daltalin.core;

/**
 * Wraps the shared buildIcon lambda in one Z.a_2 at class load.
 */
public abstract class ToolbarLambdas {
   public static final Z.a_2 toolbarLambda;

   static {
      toolbarLambda = new Z.a_2(-1592702308, ContentLambda.buildIcon, false);
   }
}

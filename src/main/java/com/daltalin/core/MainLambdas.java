/*
 * Builds three Z.a_2 wrappers once at class load, pairing fixed int keys with the title content
 * and the primary and retry buttons.
 */
package com.daltalin.core;

public abstract class MainLambdas {
   public static final Z.a_2 appBarLambda;
   public static final Z.a_2 buttonLambda;
   public static final Z.a_2 dialogLambda;

   static {
      appBarLambda = new Z.a_2(-481782513, ContentLambda.titleContent, false);
      buttonLambda = new Z.a_2(-2010488109, ButtonLambda.primaryButton, false);
      dialogLambda = new Z.a_2(-695539702, ButtonLambda.retryButton, false);
   }
}

/*
 * Creates five Z.a_2 wrappers once, in the static initializer, each pairing a fixed int key with a
 * lambda: the back and skip buttons, the subtitle and body content, and an ActionKind built with
 * 2.
 */
package com.daltalin.core;

public abstract class DialogLambdas {
   public static final Z.a_2 footerLambda;
   public static final Z.a_2 headerLambda;
   public static final Z.a_2 itemLambda;
   public static final Z.a_2 listLambda;
   /** The confirm button's label of the exit dialog. */
   public static final Z.a_2 buttonContent;

   static {
      listLambda = new Z.a_2(2038217805, ButtonLambda.backButton, false);
      itemLambda = new Z.a_2(1414936203, ButtonLambda.skipButton, false);
      headerLambda = new Z.a_2(784846521, ContentLambda.subtitleContent, false);
      footerLambda = new Z.a_2(-1674277928, ContentLambda.bodyContent, false);
      buttonContent = new Z.a_2(-1507212614, new ActionKind(2), false);
   }
}

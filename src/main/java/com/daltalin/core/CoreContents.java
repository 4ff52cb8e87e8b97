package com.daltalin.core;

/**
 * Composable lambdas of the core created once at class load, each with a fixed key.
 */
public abstract class CoreContents {
   /** The dismiss button's label of the exit dialog. */
   public static final Z.a_2 buttonText = new Z.a_2(-1931626211, new ActionKind(3), false);
}

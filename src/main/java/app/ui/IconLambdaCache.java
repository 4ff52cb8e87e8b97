/*
 * Holds seven static final Z.a_2 values, each built from an integer key, one lambda from
 * WindowIconLambdas or ButtonGroupLambdas, and false; they are created once at class
 * initialization and, being final, never reassigned.
 */
package app.ui;

public abstract class IconLambdaCache {
    public static final Z.a_2 lambda1 = new Z.a_2(-1835743847, WindowIconLambdas.Icon8, false);

    public static final Z.a_2 lambda2 = new Z.a_2(283236875, ButtonGroupLambdas.GroupContent0, false);
    public static final Z.a_2 lambda3 = new Z.a_2(-1047458302, WindowIconLambdas.Icon9, false);
    public static final Z.a_2 lambda4 = new Z.a_2(-521482764, ButtonGroupLambdas.GroupContent1, false);
    public static final Z.a_2 lambda5 = new Z.a_2(2044189552, WindowIconLambdas.Icon10, false);

    public static final Z.a_2 lambda6 = new Z.a_2(-301590997, WindowIconLambdas.Icon11, false);
    public static final Z.a_2 lambda7 = new Z.a_2(99648020, WindowIconLambdas.Icon12, false);
}

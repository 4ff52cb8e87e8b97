package app.ui;

/**
 * Composable lambda instances that are created once and reused across
 * recompositions. Each one pairs a group key with its composable body.
 */
public abstract class ComposableCache {

    /**
     * The integer is the group key; it must stay stable and distinct across these instances so the
     * slot table can match the group on recomposition.
     */
    public static final Z.a_2 lambda1 = new Z.a_2(-1603408091, ButtonGroupLambdas.ButtonContent0, false);
    public static final Z.a_2 lambda2 = new Z.a_2(-78625903, WindowIconLambdas.Icon5, false);
    public static final Z.a_2 lambda3 = new Z.a_2(-525575729, ButtonGroupLambdas.ButtonContent1, false);
    public static final Z.a_2 lambda4 = new Z.a_2(-1607034821, WindowIconLambdas.Icon6, false);
    public static final Z.a_2 lambda5 = new Z.a_2(-1980075845, ButtonGroupLambdas.ButtonContent2, false);
    public static final Z.a_2 lambda6 = new Z.a_2(-1145569329, WindowIconLambdas.Icon7, false);
}

package app.ui2;

/**
 * Holds shared composable lambdas built once at class load.
 */
public abstract class ComposeSingletons {
    public static final Z.a_2 composableLambda;

    static {
        // The first lambda is constructed but not kept
        new Z.a_2(72580629, IconLambda.PLACEHOLDER, false);
        composableLambda = new Z.a_2(-1266097883, IconLambda.PLACEHOLDER_ALT, false);
    }
}

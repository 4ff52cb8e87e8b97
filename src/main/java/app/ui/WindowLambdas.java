/*
 * Holds four ActionKey constants. Each pairs a fixed int key with one of the WindowIconLambdas
 * instances Icon0 to Icon3, which draw nothing, and the flag false. The static block builds one
 * more ActionKey for Icon4.
 */
package app.ui;

import app.persistent.ActionKey;

public abstract class WindowLambdas {

    public static final ActionKey Lambda0 = new ActionKey(477110328, WindowIconLambdas.Icon0, false);

    public static final ActionKey Lambda1 = new ActionKey(1023502969, WindowIconLambdas.Icon1, false);

    public static final ActionKey Lambda2 = new ActionKey(1569895610, WindowIconLambdas.Icon2, false);

    public static final ActionKey Lambda3 = new ActionKey(-177122181, WindowIconLambdas.Icon3, false);

    static {
        new ActionKey(-1364398623, WindowIconLambdas.Icon4, false);
    }
}

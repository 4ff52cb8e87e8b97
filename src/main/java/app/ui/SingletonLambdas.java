/*
 * Holds one shared ActionKey, created once when the class loads.
 */
package app.ui;

import app.persistent.ActionKey;

public abstract class SingletonLambdas {
    public static final ActionKey defaultIcon = new ActionKey(-1021023691, WindowIconLambdas.Icon13, false);
}

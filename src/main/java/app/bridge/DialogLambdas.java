/*
 * Holds one keyed composable wrapper around the SettingsLambda default icon, used as the host's
 * menu icon.
 */
package app.bridge;

import app.persistent.ComposableLambdaImpl;

public abstract class DialogLambdas {
    public static final ComposableLambdaImpl dialogLambda = new ComposableLambdaImpl(1806145090, SettingsLambda.DEFAULT_ICON, false);
}

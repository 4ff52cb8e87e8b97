/*
 * Holds two keyed composable wrappers, one around SettingsLambda's label text and one around its
 * secondary icon.
 */
package app.bridge;

import app.persistent.ComposableLambdaImpl;

public abstract class SortLambdas {
    public static final ComposableLambdaImpl firstSortLambda = new ComposableLambdaImpl(1498468411, SettingsLambda.LABEL_TEXT, false);
    public static final ComposableLambdaImpl secondSortLambda = new ComposableLambdaImpl(-1407204871, SettingsLambda.SECONDARY_ICON, false);
}

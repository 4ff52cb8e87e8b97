/*
 * Holds three keyed composable wrappers around SettingsLambda constants: a title text, the
 * new-folder icon and the group title text.
 */
package app.bridge;

import app.persistent.ComposableLambdaImpl;

public abstract class PreferenceLambdas {
    public static final ComposableLambdaImpl firstLambda = new ComposableLambdaImpl(759514472, SettingsLambda.TITLE_TEXT, false);
    public static final ComposableLambdaImpl secondLambda = new ComposableLambdaImpl(228893227, SettingsLambda.NEW_FOLDER_ICON, false);
    public static final ComposableLambdaImpl thirdLambda = new ComposableLambdaImpl(-877206334, SettingsLambda.GROUP_TITLE_TEXT, false);
}

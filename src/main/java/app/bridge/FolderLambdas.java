/*
 * Holds two keyed composable wrappers: one for the large default icon and one for
 * SettingsContent's four file-manager settings.
 */
package app.bridge;

import app.persistent.ComposableLambdaImpl;

public abstract class FolderLambdas {
    public static final ComposableLambdaImpl folderLambda = new ComposableLambdaImpl(-602233353, SettingsLambda.LARGE_DEFAULT_ICON, false);
    public static final ComposableLambdaImpl contentLambda = new ComposableLambdaImpl(1376539548, SettingsContent.INSTANCE, false);
}

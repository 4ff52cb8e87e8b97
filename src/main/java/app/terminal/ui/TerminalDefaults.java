/*
 * Holds the shared ActionKey that SettingsScreen.settings passes to its section.
 */
package app.terminal.ui;

import app.persistent.ActionKey;

public abstract class TerminalDefaults {
    public static final ActionKey defaultLambda = new ActionKey(-1881668948, ComposableContent.content10, false);
}

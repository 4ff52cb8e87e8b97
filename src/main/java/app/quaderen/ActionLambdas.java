/*
 * Builds two action keys once, at class load. Each pairs a fixed integer key with a ToolbarIcons
 * renderer: the account-tree icon and the index-4 text label.
 */
package app.quaderen;

import app.persistent.ActionKey;

public abstract class ActionLambdas {
    public static final ActionKey firstActionLambda;
    public static final ActionKey secondActionLambda;
    /** The import suggestions card's title (app.ui.ScreenLambda3): the fallback label slot. */
    public static final ActionKey title;

    static {
        ToolbarIcons icon = ToolbarIcons.treeIcon;
        firstActionLambda = new ActionKey(1705296613, icon, false);
        ToolbarIcons fallback = ToolbarIcons.fallbackLabel;
        secondActionLambda = new ActionKey(-78830415, fallback, false);
        // title is an alias for the same ActionKey object as secondActionLambda, not a separate
        // key.
        title = secondActionLambda;
    }
}

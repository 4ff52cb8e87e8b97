/*
 * Holds one action key, built once at class load, whose content is the index-2 text label from
 * ToolbarIcons.
 */
package app.quaderen;

import app.persistent.ActionKey;

public abstract class MenuLambdas {
    public static final ActionKey menuLambda;

    static {
        ToolbarIcons icon = ToolbarIcons.secondLabel;
        menuLambda = new ActionKey(-1831142137, icon, false);
    }
}

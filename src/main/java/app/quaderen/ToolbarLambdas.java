/*
 * Builds four action keys once, at class load. Each pairs a fixed integer key with its content:
 * the download icon, the shared ButtonContent text, the index-1 text label, and a close icon from
 * NavIcon.
 */
package app.quaderen;

import app.persistent.ActionKey;

public abstract class ToolbarLambdas {
    public static final ActionKey iconLambda;
    public static final ActionKey buttonLambda;
    public static final ActionKey labelLambda;
    /** The close button's icon, for the import dialog (app.ui.IconContentLambda case 18). */
    public static final ActionKey buttonLambda1;

    static {
        ToolbarIcons icon = ToolbarIcons.downloadIcon;
        iconLambda = new ActionKey(-1031225907, icon, false);
        ButtonContent button = ButtonContent.instance;
        // ButtonContent is a singleton, so this key wraps the one shared instance.
        buttonLambda = new ActionKey(2011927595, button, false);
        ToolbarIcons label = ToolbarIcons.firstLabel;
        labelLambda = new ActionKey(1694401599, label, false);
        buttonLambda1 = new ActionKey(-1279154563, app.ui.NavIcon.CLOSE, false);
    }
}

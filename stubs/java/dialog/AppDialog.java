// Stand-in for androidx.appcompat.app.AlertDialog (AppCompat is an AAR, not served) under the name the decompiled
// code uses: a platform dialog carrying the alert controller that the builder fills in.
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;

public class AppDialog extends Dialog {
    public final DialogController controller;

    public AppDialog(Context context, int theme) {
        super(context, resolveDialogTheme(context, theme));
        controller = new DialogController(this);
    }

    /** A theme id (a package byte set) is kept; otherwise the context's alert dialog theme is used. */
    public static int resolveDialogTheme(Context context, int resid) {
        if (((resid >>> 24) & 255) >= 1) {
            return resid;
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, value, true);
        return value.resourceId;
    }
}

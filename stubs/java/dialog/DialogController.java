// Stand-in for androidx.appcompat.app.AlertController (AppCompat is an AAR, not served) under the name the
// decompiled code uses: the parts of an alert dialog the builder sets.
package dialog;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Keeps the title, icon, list, custom view and button texts and listeners that the builder sets on
 * a dialog.
 */
public final class DialogController {
    public final DialogInterface dialog;
    public View customTitleView;
    public CharSequence title;
    public TextView titleView;
    public Drawable icon;
    public int iconId;
    public ImageView iconView;
    /**
     * These list layouts are fixed platform layouts in this stub, unlike AppCompat, which reads
     * them from the alert dialog theme's attributes.
     */
    public int listLayout = android.R.layout.select_dialog_item;
    public int singleChoiceItemLayout = android.R.layout.select_dialog_singlechoice;
    public int listItemLayout = android.R.layout.select_dialog_item;
    public ListAdapter adapter;
    public int checkedItem = -1;
    public ListView listView;
    public View view;
    public int viewLayoutResId;
    public boolean viewSpacingSpecified;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public CharSequence neutralText;
    public DialogInterface.OnClickListener neutralListener;

    public DialogController(DialogInterface dialog) {
        this.dialog = dialog;
    }

    /** -1 positive, -2 negative, -3 neutral, as DialogInterface.BUTTON_*. */
    public void setButton(int which, CharSequence text, DialogInterface.OnClickListener listener) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                positiveText = text;
                positiveListener = listener;
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                negativeText = text;
                negativeListener = listener;
                break;
            case DialogInterface.BUTTON_NEUTRAL:
                neutralText = text;
                neutralListener = listener;
                break;
            default:
                throw new IllegalArgumentException("Button does not exist");
        }
    }
}

// Stand-in for the item click listener AppCompat's AlertController.AlertParams puts on a dialog's list (AppCompat
// is an AAR, not served), under the name the decompiled code uses.
package dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    private final DialogParams params;
    private final DialogController controller;

    public ItemClickHandler(DialogParams params, DialogController controller) {
        this.params = params;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        params.itemClickListener.onClick(controller.dialog, position);
        if (!params.singleChoice && controller.dialog instanceof Dialog) {
            ((Dialog) controller.dialog).dismiss();
        }
    }
}

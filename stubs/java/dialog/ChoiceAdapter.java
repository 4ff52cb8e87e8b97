// Stand-in for androidx.appcompat.app.AlertController.CheckedItemAdapter (AppCompat is an AAR, not served) under
// the name the decompiled code uses: the adapter of a dialog's item list.
package dialog;

import android.content.Context;
import android.widget.ArrayAdapter;

public final class ChoiceAdapter extends ArrayAdapter<CharSequence> {
    public ChoiceAdapter(Context context, int resource, int textViewResourceId, CharSequence[] items) {
        super(context, resource, textViewResourceId, items == null ? new CharSequence[0] : items);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}

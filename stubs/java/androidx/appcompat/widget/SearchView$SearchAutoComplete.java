// Stand-in for androidx.appcompat.widget.SearchView.SearchAutoComplete (appcompat is an AAR, not served) under the name the
// decompiled code uses: F is whether showing the soft keyboard waits for the window focus.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.AutoCompleteTextView;

public class SearchView$SearchAutoComplete extends AutoCompleteTextView {
    public boolean F;

    public SearchView$SearchAutoComplete(Context context) {
        super(context);
    }
}

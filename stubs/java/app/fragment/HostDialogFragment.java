// Stand-in for androidx.fragment.app.DialogFragment (an AAR, not served) under the name the decompiled code
// uses: whether it shows as a dialog, its dialog, and the view its content was made into.
package app.fragment;

import android.app.Dialog;
import android.view.View;

public class HostDialogFragment {
    public boolean showsDialog = true;
    public Dialog dialog;
    private View rootView;

    public View requireRootView() {
        if (rootView == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return rootView;
    }
}

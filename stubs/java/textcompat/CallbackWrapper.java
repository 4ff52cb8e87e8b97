// Stand-in for androidx.core.widget.TextViewCompat.OreoCallback (the action mode callback wrapped on API 26 and 27)
// under the name the decompiled code uses (androidx.core is served as an AAR only): hands every call to the wrapped
// callback.
package textcompat;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public class CallbackWrapper implements ActionMode.Callback {
    public final ActionMode.Callback wrapped;
    public final android.widget.TextView textView;

    public CallbackWrapper(ActionMode.Callback wrapped, android.widget.TextView textView) {
        this.wrapped = wrapped;
        this.textView = textView;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return wrapped.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return wrapped.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return wrapped.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        wrapped.onDestroyActionMode(mode);
    }
}

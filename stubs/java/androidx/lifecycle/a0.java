// Stand-in for two androidx classes that share this name in the decompiled code:
// a0(int) is androidx.work.Data.Builder (G puts a value, z builds the Data);
// a0(View) is androidx.core.view.SoftwareKeyboardControllerCompat (show opens the keyboard for the view).
package androidx.lifecycle;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import androidx.work.Data;

public final class a0 {
    private final Data.Builder builder;
    private final View view;

    public a0(int variant) {
        this.builder = new Data.Builder();
        this.view = null;
    }

    public a0(View view) {
        this.builder = null;
        this.view = view;
    }

    public void G(String key, Object value) {
        builder.put(key, value);
    }

    public Data z() {
        return builder.build();
    }

    /** Shows the soft keyboard for the view (or the window's focused view). */
    public void show() {
        View target = view.isInEditMode() || view.onCheckIsTextEditor() ? view : view.getRootView().findFocus();
        if (target == null) {
            target = view;
        }
        InputMethodManager imm = (InputMethodManager) target.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(target, 0);
        }
    }
}

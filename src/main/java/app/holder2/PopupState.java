package app.holder2;

import android.view.View;
import android.widget.PopupWindow;

/**
 * The editor's selection toolbar: the inflated toolbar view and the popup window that shows it
 * (set once the popup is first placed).
 */
public final class PopupState {
    public View view;

    public PopupWindow window;
}

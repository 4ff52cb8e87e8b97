/*
 * Forwards each PopupWindow dismissal to the stored PopupAction by invoking it once per onDismiss
 * callback.
 */
package app.editor.input;

import android.widget.PopupWindow;

import kotlin.jvm.functions.Function0;

public final class DismissListener implements PopupWindow.OnDismissListener {
    public final Function0 action;

    public DismissListener(PopupAction popupAction) {
        this.action = popupAction;
    }

    @Override
    public final void onDismiss() {
        action.invoke();
    }
}

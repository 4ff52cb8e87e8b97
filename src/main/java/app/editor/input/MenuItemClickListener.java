/*
 * Menu-item counterpart of ActionClickListener: applies the ActionLabel to the shared
 * MutableSpannedText using the stored Android Context, then posts the dismissal of the owner
 * PopupState's window to that popup's view.
 */
package app.editor.input;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import app.holder2.PopupState;
import app.text.MutableSpannedText;

public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final ActionLabel action;
    public final Context androidContext;
    public final MutableSpannedText text;
    public final PopupState owner;

    public MenuItemClickListener(ActionLabel actionLabel, Context context, MutableSpannedText mutableSpannedText, PopupState popupState) {
        this.action = actionLabel;
        this.androidContext = context;
        this.text = mutableSpannedText;
        this.owner = popupState;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        action.apply(androidContext, text);
        // The follow-up closes the toolbar popup once the action is done.
        PopupState popup = owner;
        ((View) popup.view).post(() -> popup.window.dismiss());
        // Returning true tells Android the click was consumed, so no further menu-item handling
        // runs for it.
        return true;
    }
}

/*
 * Shows the extra toolbar actions as a menu: each click builds a new PopupMenu anchored to
 * overflowButton, adds one item per ActionLabel in overflowActions in list order, titled by that
 * action's label, and shows it.
 */
package app.editor.input;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.Iterator;

import app.holder2.PopupState;
import app.text.MutableSpannedText;

public final class OverflowClickListener implements View.OnClickListener {
    public final Context androidContext;
    public final ImageButton overflowButton;
    public final ArrayList overflowActions;
    public final MutableSpannedText text;
    public final PopupState owner;

    public OverflowClickListener(Context context, ImageButton imageButton, ArrayList arrayList, MutableSpannedText mutableSpannedText, PopupState popupState) {
        this.androidContext = context;
        this.overflowButton = imageButton;
        this.overflowActions = arrayList;
        this.text = mutableSpannedText;
        this.owner = popupState;
    }

    @Override
    public final void onClick(View view) {
        // A fresh menu is built on every click, so changes to overflowActions appear the next time
        // the menu opens.
        PopupMenu menu = new PopupMenu(androidContext, overflowButton);
        Iterator iterator = overflowActions.iterator();
        while (iterator.hasNext()) {
            ActionLabel action = (ActionLabel) iterator.next();
            // Each item gets a MenuItemClickListener that shares the same text and owner popup, so
            // choosing it applies the action and then closes the owner's window.
            menu.getMenu().add(action.label(androidContext)).setOnMenuItemClickListener(new MenuItemClickListener(action, androidContext, text, owner));
        }
        menu.show();
    }
}

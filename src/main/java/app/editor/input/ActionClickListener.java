package app.editor.input;

import android.content.Context;
import android.view.View;

import app.holder2.PopupState;
import app.text.MutableSpannedText;

/**
 * Runs one popup action on the text, then posts a follow-up on the owner's view so it runs after
 * this click returns.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final ActionLabel action;
    public final Context androidContext;
    public final MutableSpannedText text;
    public final PopupState owner;

    public ActionClickListener(ActionLabel actionLabel, Context context, MutableSpannedText mutableSpannedText, PopupState popupState) {
        this.action = actionLabel;
        this.androidContext = context;
        this.text = mutableSpannedText;
        this.owner = popupState;
    }

    @Override
    public final void onClick(View view) {
        action.apply(androidContext, text);
        // Posting rather than calling directly lets the action's effects settle before the popup
        // state changes.
        // The follow-up closes the toolbar popup once the action is done.
        PopupState popup = owner;
        ((View) popup.view).post(() -> popup.window.dismiss());
    }
}

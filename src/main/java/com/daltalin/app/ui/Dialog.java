/*
 * Base for the app's dialogs, built on an AlertDialog whose view is getContent(). Buttons are
 * created by setPositiveButtonText and its siblings; each time the dialog is shown, onShow takes
 * over their clicks so a click runs an optional Function0 listener and otherwise the overridable
 * on*ButtonClicked method, which closes by default. The title goes to the AlertDialog or, after
 * enableActionBar, to the action bar. Ids given to enableButton and disableButton are this class's
 * own values, mapped to the AlertDialog's button constants.
 */
package com.daltalin.app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import com.daltalin.app.core.AppContext;
import com.evretor.ide.java.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Unit2;

public class Dialog extends Window implements DialogInterface.OnClickListener, DialogInterface.OnShowListener,
        DialogInterface.OnCancelListener {
    public static final int BUTTON_NEUTRAL = 0;
    public static final Companion Companion = new Companion(null);
    /**
     * These are not AlertDialog's constants: here -1 means the negative button, whereas
     * AlertDialog uses -1 for positive.
     */
    public static int BUTTON_POSITIVE = 1;
    public static int BUTTON_NEGATIVE = -1;
    public final AlertDialog alertDialog;
    public boolean actionBarEnabled;
    public Function0<Unit2> onNegativeButtonClickListener;
    public Function0<Unit2> onNeutralButtonClickListener;
    public Function0<Unit2> onPositiveButtonClickListener;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final int getNegativeButtonId() {
            return Dialog.BUTTON_NEGATIVE;
        }

        public final int getNeutralButtonId() {
            return Dialog.BUTTON_NEUTRAL;
        }
    }

    public Dialog(AppContext appContext) {
        super();
        Intrinsics.checkNotNullParameter(appContext, "context");
        init(appContext);
        AlertDialog create = new AlertDialog.Builder(appContext).setView(getContent()).setOnCancelListener(this).create();
        Intrinsics.checkNotNullExpressionValue(create, "AlertDialog.Builder(cont\u2026                .create()");
        this.alertDialog = create;
        // Every dialog gets a Cancel button; calling setNegativeButtonText again replaces that
        // button with the new text.
        setNegativeButtonText("Cancel");
        // Dropping the close item means the action bar, if enabled later, offers no close action
        // of its own.
        getActionBar().getMenu().removeItem(R.id.action_close);
    }

    @Override
    public void close() {
        this.alertDialog.dismiss();
    }

    public final void disableButton(int buttonId) {
        Button button;
        // Maps positive 1 to -1, neutral 0 to -3 and negative -1 to -2; the button is set to GONE,
        // so it also gives up its space, and an unknown id throws NullPointerException.
        if (buttonId == BUTTON_POSITIVE) {
            button = this.alertDialog.getButton(-1);
        } else if (buttonId == BUTTON_NEUTRAL) {
            button = this.alertDialog.getButton(-3);
        } else if (buttonId == BUTTON_NEGATIVE) {
            button = this.alertDialog.getButton(-2);
        } else {
            throw new NullPointerException("Button not available");
        }
        // getButton gives null until the AlertDialog has built its buttons on show, so this only
        // works after open.
        Intrinsics.checkNotNullExpressionValue(button, "button");
        button.setVisibility(8);
    }

    /**
     * Copies the current title into the action bar and makes the bar the dialog's title view; from
     * then on setTitle updates the bar.
     */
    public final void enableActionBar() {
        getActionBar().setTitle(getTitle());
        this.alertDialog.setCustomTitle(getActionBar());
        this.actionBarEnabled = true;
    }

    public final void enableButton(int buttonId) {
        Button button;
        if (buttonId == BUTTON_POSITIVE) {
            button = this.alertDialog.getButton(-1);
        } else if (buttonId == BUTTON_NEUTRAL) {
            button = this.alertDialog.getButton(-3);
        } else if (buttonId == BUTTON_NEGATIVE) {
            button = this.alertDialog.getButton(-2);
        } else {
            button = null;
        }
        // Here both an unknown id and a button not yet built end in the same NullPointerException.
        if (button != null) {
            button.setVisibility(0);
        } else {
            throw new NullPointerException("Button not available");
        }
    }

    public final AlertDialog getAlertDialog() {
        return this.alertDialog;
    }

    @Override
    public String getTitle() {
        return super.getTitle();
    }

    @Override
    public void init() {
    }

    @Override
    public boolean isOpen() {
        return this.alertDialog.isShowing();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Cancelling, for example with the back key, only reaches the empty onCanceled hook, not
        // onNegativeButtonClicked.
        onCanceled();
    }

    public final void onCanceled() {
    }

    /**
     * The AlertDialog's own button handler, which would call this and then dismiss, is replaced in
     * onShow, so clicks on shown buttons do not reach here.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
    }

    public void onNegativeButtonClicked() {
        close();
    }

    public void onNeutralButtonClicked() {
        close();
    }

    /**
     * All three defaults just close; subclasses override them to act first, as ConfirmationDialog
     * does with the positive one.
     */
    public void onPositiveButtonClicked() {
        close();
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        // Runs on every show, after the AlertDialog has built its buttons, which is why handlers
        // are installed here. A button never given text is null and skipped. Setting a View click
        // handler takes the place of the AlertDialog's own, so a click no longer dismisses by
        // itself; closing happens only through close().
        Button positiveButton = this.alertDialog.getButton(-1);
        Button negativeButton = this.alertDialog.getButton(-2);
        Button neutralButton = this.alertDialog.getButton(-3);
        // A custom listener replaces the default handler unless it returns null.
        if (positiveButton != null) {
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Function0<Unit2> listener = Dialog.this.onPositiveButtonClickListener;
                    if (listener == null || listener.invoke() == null) {
                        Dialog.this.onPositiveButtonClicked();
                    }
                }
            });
        }
        if (neutralButton != null) {
            neutralButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Function0<Unit2> listener = Dialog.this.onNeutralButtonClickListener;
                    if (listener == null || listener.invoke() == null) {
                        Dialog.this.onNeutralButtonClicked();
                    }
                }
            });
        }
        if (negativeButton != null) {
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Function0<Unit2> listener = Dialog.this.onNegativeButtonClickListener;
                    if (listener == null || listener.invoke() == null) {
                        Dialog.this.onNegativeButtonClicked();
                    }
                }
            });
        }
    }

    @Override
    public void open() {
        // The show listener is set right before show so onShow rewires the buttons every time the
        // dialog opens.
        this.alertDialog.setOnShowListener(this);
        this.alertDialog.show();
    }

    public final void setCancelable(boolean cancelable) {
        this.alertDialog.setCancelable(cancelable);
    }

    @Override
    public void setContent(int layoutResId) {
        // The window manager's container is passed as the parent for the inflated layout.
        setContent(layoutResId, getContext().getWindowManager().getContainer());
    }

    public final void setNegativeButtonText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.alertDialog.setButton(-2, text, this);
    }

    public final void setNeutralButtonText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.alertDialog.setButton(-3, text, this);
    }

    /**
     * Passing null restores the plain onNegativeButtonClicked behaviour; the same holds for the
     * other two setters.
     */
    public final void setOnNegativeButtonClickListener(Function0<Unit2> onNegativeButtonClickListener) {
        this.onNegativeButtonClickListener = onNegativeButtonClickListener;
    }

    public final void setOnNeutralButtonClickListener(Function0<Unit2> onNeutralButtonClickListener) {
        this.onNeutralButtonClickListener = onNeutralButtonClickListener;
    }

    public final void setOnPositiveButtonClickListener(Function0<Unit2> onPositiveButtonClickListener) {
        this.onPositiveButtonClickListener = onPositiveButtonClickListener;
    }

    public final void setPositiveButtonText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.alertDialog.setButton(-1, text, this);
    }

    @Override
    public void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        super.setTitle(title);
        if (!this.actionBarEnabled) {
            this.alertDialog.setTitle(title);
        } else {
            getActionBar().setTitle(title);
        }
    }
}

/*
 * Dialog that shows a text message under a warning title with a Confirm button. The positive
 * button runs the OnConfirmedListener and then closes; the listener can be given directly or as a
 * Function0, which is wrapped in the adapter.
 */
package com.daltalin.app.ui;

import android.widget.TextView;

import com.daltalin.app.core.AppContext;

import kotlin.jvm.functions.Function0;

import unnamed.DensityUtils;
import unnamed.Unit2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationDialog extends Dialog {
    public static final long serialVersionUID = 0L;
    public static final Companion Companion = new Companion(null);
    public OnConfirmedListener listener;
    public final TextView messageView;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public interface OnConfirmedListener {
        void onConfirmed();
    }

    public ConfirmationDialog(AppContext appContext) {
        super(appContext);
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        setTitle("Warning !");
        this.messageView = new TextView(getContext());
        this.messageView.setTextSize(20.0f);
        // 25 dp converted to pixels for the screen density, e.g. 50 px at density 2, truncated to
        // int and used on all four sides.
        int padding = (int) DensityUtils.dpToPx(getContext(), 25.0f);
        this.messageView.setPadding(padding, padding, padding, padding);
        setContent(this.messageView);
        setPositiveButtonText("Confirm");
    }

    @Override
    public void onPositiveButtonClicked() {
        // Confirming without a listener throws IllegalStateException before close, so the dialog
        // stays open.
        OnConfirmedListener onConfirmedListener = this.listener;
        if (onConfirmedListener != null) {
            if (onConfirmedListener != null) {
                onConfirmedListener.onConfirmed();
                close();
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        throw new IllegalStateException("You have to set the OnConfirmedListener on the ConfirmationDialog.");
    }

    public final void setMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.messageView.setText(message);
    }

    public final void setOnConfirmedListener(Function0<Unit2> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Both overloads store into the same field, so the last listener set, in either form,
        // replaces any earlier one.
        setOnConfirmedListener(new ConfirmationDialog$ConfirmedListenerAdapter(listener));
    }

    public final void setOnConfirmedListener(OnConfirmedListener onConfirmedListener) {
        Intrinsics.checkNotNullParameter(onConfirmedListener, "listener");
        this.listener = onConfirmedListener;
    }
}

/*
 * Adapts a Function0 to ConfirmationDialog.OnConfirmedListener: onConfirmed invokes the function
 * and discards its result.
 */
package com.daltalin.app.ui;

import kotlin.jvm.functions.Function0;

public final class ConfirmationDialog$ConfirmedListenerAdapter implements ConfirmationDialog.OnConfirmedListener {
    public final Function0 listener;

    public ConfirmationDialog$ConfirmedListenerAdapter(Function0 listener) {
        this.listener = listener;
    }

    @Override
    public void onConfirmed() {
        this.listener.invoke();
    }
}

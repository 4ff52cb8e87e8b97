/*
 * Turns a stored integer into one of three action singletons and passes it to the onClose callback
 * of a captured CloseScope, so one class can back several buttons that differ only in their kind
 * value.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultActionCallback implements Function0 {

    // selects which action is sent
    public final int relationship;
    public final CloseScope $this_DefaultActions;

    public DefaultActionCallback(CloseScope tabs, int relationship) {
        this.relationship = relationship;
        this.$this_DefaultActions = tabs;
    }

    @Override
    public final Object invoke() {
        // Traced through the branches: 0 sends ShowAction, 1 sends HideAction, 2 also sends
        // ShowAction, and any other value, negatives included, falls through to NeutralAction.
        // Every branch returns Unit.INSTANCE.
        int kind = this.relationship;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    CloseScope tabs = this.$this_DefaultActions;
                    // The scope is checked before each use, so a null scope fails here, before
                    // onClose is reached.
                    Intrinsics.checkNotNullParameter(tabs, "$this_DefaultActions");
                    NeutralAction action = NeutralAction.INSTANCE;
                    tabs.onClose.invoke(action);
                    return Unit.INSTANCE;
                } else {
                    CloseScope tabs = this.$this_DefaultActions;
                    Intrinsics.checkNotNullParameter(tabs, "$this_DefaultActions");
                    ShowAction action = ShowAction.INSTANCE;
                    tabs.onClose.invoke(action);
                    return Unit.INSTANCE;
                }
            } else {
                CloseScope tabs = this.$this_DefaultActions;
                Intrinsics.checkNotNullParameter(tabs, "$this_DefaultActions");
                HideAction action = HideAction.INSTANCE;
                tabs.onClose.invoke(action);
                return Unit.INSTANCE;
            }
        } else {
            CloseScope tabs = this.$this_DefaultActions;
            Intrinsics.checkNotNullParameter(tabs, "$this_DefaultActions");
            ShowAction action = ShowAction.INSTANCE;
            tabs.onClose.invoke(action);
            return Unit.INSTANCE;
        }
    }
}

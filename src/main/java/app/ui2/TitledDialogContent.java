/*
 * Keeps the arguments for FailureDialogKt.TitledDialog: a title, a modifier, two icon slots,
 * actions and two callbacks. It replays the call with the current composer whenever h runs and
 * returns Unit.
 */
package app.ui2;

import app.dialogs.FailureDialogKt;

public final class TitledDialogContent implements f7.e_2 {
    public final f7.e_2 title;
    public final e0.p_2 modifier;
    public final f7.e_2 leadingIcon;
    public final f7.e_2 trailingIcon;
    public final f7.e_2 actions;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final int changed;
    public final int defaultFlags;

    public TitledDialogContent(Z.a_2 title, e0.p_2 modifier, f7.e_2 leadingIcon,
                               f7.e_2 trailingIcon, f7.e_2 actions, kotlin.jvm.functions.Function0 onDismiss,
                               kotlin.jvm.functions.Function0 onConfirm, int changed, int defaultFlags) {
        // title can only be given as a Z.a_2 but is stored as f7.e_2, so the cast back to Z.a_2 in
        // h cannot fail for instances built here.
        this.title = title;
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.actions = actions;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        R.q_2 composer = (R.q_2) composerArg;

        f7.e_2 title = this.title;
        e0.p_2 modifier = this.modifier;
        f7.e_2 leadingIcon = this.leadingIcon;
        f7.e_2 trailingIcon = this.trailingIcon;
        f7.e_2 actions = this.actions;
        kotlin.jvm.functions.Function0 onDismiss = this.onDismiss;
        kotlin.jvm.functions.Function0 onConfirm = this.onConfirm;
        int changed = this.changed;
        int defaultFlags = this.defaultFlags;

        // Only title is null-checked, so modifier, icons, actions, onDismiss and onConfirm may be
        // null here. changed is sent with bit 0 set, so 14 becomes 15, and defaultFlags passes as
        // stored.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "$title");
        FailureDialogKt.TitledDialog((Z.a_2) title, modifier, leadingIcon, trailingIcon, actions,
            onDismiss, onConfirm, composer, R.r_2.W(changed | 1), defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Composes one of three icons of a WindowContent inside a captured CloseScope, picking the icon by
 * a stored kind. Composition invokes it as a two-argument callback with the composer and a boxed
 * change mask.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import composition.ComposeUtils;
import composition.ComposerContext;
import kotlin.Unit;
import functions.Callback2;

public final class ScopedActionHandler implements Callback2 {

    /**
     * Change mask captured at construction; this value, not the mask passed to invoke, is what
     * reaches the WindowContent call.
     */
    public final int $$changed;
    // selects which scoped action is composed
    public final int relationship;
    public final WindowContent $tmp0_rcvr;
    public final CloseScope $scope;

    public ScopedActionHandler(WindowContent window, CloseScope scope, int changed, int relationship) {
        this.relationship = relationship;
        this.$tmp0_rcvr = window;
        this.$scope = scope;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.relationship;
        ComposerContext composer = (ComposerContext)composerArg;
        // The incoming mask is only unboxed in each branch and its value is never used, but a null
        // or non-Integer argument still throws.
        Integer changedValue = (Integer)changedArg;
        // Kind 0 composes backIcon, 1 composes fullscreenToggle, and every other value composes
        // fullscreenIcon.
        if (kind != 0) {
            if (kind != 1) {
                ((Number)changedValue).intValue();
                WindowContent window = this.$tmp0_rcvr;
                Intrinsics.checkNotNullParameter(window, "$tmp4_rcvr");
                CloseScope scope = this.$scope;
                Intrinsics.checkNotNullParameter(scope, "$this_DefaultActions");
                // The low bit is set before calling changedFlags, so a stored mask of 6 goes in as
                // 7.
                window.fullscreenIcon(scope, composer, ComposeUtils.changedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            } else {
                changedValue.intValue();
                WindowContent window = this.$tmp0_rcvr;
                Intrinsics.checkNotNullParameter(window, "$tmp0_rcvr");
                CloseScope scope = this.$scope;
                Intrinsics.checkNotNullParameter(scope, "$scope");
                window.fullscreenToggle(scope, composer, ComposeUtils.changedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
        } else {
            changedValue.getClass();
            WindowContent window = this.$tmp0_rcvr;
            Intrinsics.checkNotNullParameter(window, "$tmp1_rcvr");
            CloseScope scope = this.$scope;
            Intrinsics.checkNotNullParameter(scope, "$this_Close");
            window.backIcon(scope, composer, ComposeUtils.changedFlags(this.$$changed | 1));
            return Unit.INSTANCE;
        }
    }
}

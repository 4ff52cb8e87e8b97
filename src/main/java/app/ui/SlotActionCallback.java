/*
 * Composes one part of a WindowContent, chosen by a stored kind, when invoked as a two-argument
 * composition callback with the composer and a boxed change mask.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import composition.ComposeUtils;
import composition.ComposerContext;
import kotlin.Unit;
import functions.Callback2;

public final class SlotActionCallback implements Callback2 {

    public final int $$changed;
    // selects which part of the window is composed
    public final int relationship;
    public final WindowContent $tmp0_rcvr;

    public SlotActionCallback(WindowContent window, int changed, int relationship) {
        this.relationship = relationship;
        this.$tmp0_rcvr = window;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.relationship;
        // The second argument is unboxed only to enforce its type; the mask actually forwarded
        // comes from the captured $$changed field.
        ComposerContext composer = (ComposerContext)composerArg;
        ((Number)changedArg).intValue();
        // Kind 0 composes overlay, 1 composes body, and any other value composes background.
        if (kind != 0) {
            if (kind != 1) {
                WindowContent window = this.$tmp0_rcvr;
                Intrinsics.checkNotNullParameter(window, "$tmp0_rcvr");
                // ORing in 1 sets the lowest bit before changedFlags, so a captured mask of 0 goes
                // in as 1.
                window.background(composer, ComposeUtils.changedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            } else {
                WindowContent window = this.$tmp0_rcvr;
                Intrinsics.checkNotNullParameter(window, "$tmp0_rcvr");
                window.body(composer, ComposeUtils.changedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
        } else {
            WindowContent window = this.$tmp0_rcvr;
            Intrinsics.checkNotNullParameter(window, "$tmp0_rcvr");
            window.overlay(composer, ComposeUtils.changedFlags(this.$$changed | 1));
            return Unit.INSTANCE;
        }
    }
}

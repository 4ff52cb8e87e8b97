/*
 * Re-runs one of two folder view composables each time the composer invokes it, passing the frame,
 * items and content captured at construction.
 */
package app.selection;

import app.runtime.Composer;

import app.runtime.ComposeUtils;

import kotlin.Unit;

import events.EventSink;

import app.persistent.ActionKey;

import app.support.CoroutineUtils;


import app.functions.Function2;

/**
 * Restart block of the file explorer's folder views. kind picks what is composed again: 0 the list
 * (CoroutineUtils.ComposeScaffoldContent), any other value the icon grid (ComposeFormPanel).
 */
public final class TreeFrameContent implements Function2 {
    public final TreeFrame frame;
    public final EventSink items;
    public final ActionKey content;
    public final int flags;
    /**
     * 0 selects the list composable; every other value, not only 1, selects the grid.
     */
    public final int kind;

    public TreeFrameContent(TreeFrame frame, EventSink children, ActionKey content, int flags, int kind) {
        this.kind = kind;
        this.frame = frame;
        this.items = children;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0 -> {
                // The low bit is set before updateChangedFlags, so stored flags of 6 are passed on
                // as 7, and flags that already have it, such as 7, stay 7.
                CoroutineUtils.ComposeScaffoldContent(frame, items, content, (runtime.Composer) composer,
                        ComposeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            default -> {
                CoroutineUtils.ComposeFormPanel(frame, items, content, (runtime.Composer) composer,
                        ComposeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}

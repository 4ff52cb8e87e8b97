package app.selection;

import app.runtime.Composer;

import app.runtime.ComposeUtils;

import app.core.Unit;

import app.immutable.ChildList;

import app.lambdas.ComposableLambda;

import app.support.CoroutineUtils;

import app.functions.ContentSlot;

import app.functions.Function2;

/**
 * Restart block for composable tree content. kind picks the renderer: 0 renders the items, any
 * other value renders the whole tree.
 */
public final class TreeFrameContent implements Function2 {
    public final TreeFrame frame;
    public final ChildList items;
    public final ContentSlot content;
    public final int flags;
    public final int kind;

    public TreeFrameContent(TreeFrame frame, ChildList children, ComposableLambda content, int flags, int kind) {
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
                // The low bit of flags is set before the flags are updated, so the restarted call
                // carries a force-recompose bit.
                CoroutineUtils.renderTreeItems(frame, items, (ComposableLambda) content, (Composer) composer,
                        ComposeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            default -> {
                CoroutineUtils.renderTree(frame, items, (ComposableLambda) content, (Composer) composer,
                        ComposeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}

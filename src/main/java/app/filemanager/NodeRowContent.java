/*
 * Builds one row of the file list. invoke unpacks eight arguments, fills the change bits for the
 * six row parameters the caller left blank, and calls ScreensKt.nodeRow with state, settings and
 * three callbacks. The callbacks are a DialogActions2 and two NodeExpansionHandler objects, each
 * rebuilt only when its inputs are flagged as changed or $composer.K() returns R.l_2.a. If the
 * masked flags equal 599186 and $composer.B() is true, nodeRow is skipped and $composer.P() runs
 * instead.
 */
package app.filemanager;

import app.screens.ScreensKt;
import app.selection.ListMode;
import app.ui2.DialogActions2;

public final class NodeRowContent
        implements kotlin.jvm.functions.Function8 {
    public final ExplorerState state;
    public final FileConfiguration settings;
    public final f7.c_2 onAction;
    public final R.X_2 onDismiss;

    public NodeRowContent(ExplorerState state,
                   FileConfiguration settings,
                   f7.c_2 onAction,
                   R.X_2 onDismiss) {
        this.state = state;
        this.settings = settings;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p1,
                         Object p2,
                         Object p3,
                         Object p4,
                         Object p5,
                         Object p6,
                         Object p7,
                         Object p8) {
        ListMode mode       = (ListMode) p1;
        FileEntry    node       = (FileEntry)    p2;
        r7.b_2    selection  = (r7.b_2) p3;
        int       index      = ((Integer) p4).intValue();
        boolean isSelected = ((Boolean) p5).booleanValue();
        float  weight     = ((T0.e_2) p6).f;
        R.q_2  $composer  = (R.q_2) p7;
        int $changed = ((Integer) p8).intValue();

        // Only node is null-checked; mode, selection and the composer are used as given.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(node, "node");

        // Change-tracking bits for each parameter, filled in where the caller left them open
        int flags = $changed;

        // Each two-bit slot is filled only if the caller left it 0. For mode, g(mode) true adds 4
        // and false adds 2, while a slot already holding 2 or 4 is kept.
        if ((flags & 6) == 0) {
            flags |= $composer.g(mode) ? 4 : 2;
        }

        if ((flags & 0x30) == 0) {
            flags |= $composer.g(node) ? 0x20 : 0x10;
        }

        if ((flags & 0x180) == 0) {
            flags |= $composer.g(selection) ? 0x100 : 0x80;
        }

        if ((flags & 0xc00) == 0) {
            flags |= $composer.e(index) ? 0x800 : 0x400;
        }

        if ((flags & 0x6000) == 0) {
            flags |= $composer.h(isSelected) ? 0x4000 : 0x2000;
        }

        if ((flags & 0x30000) == 0) {
            flags |= $composer.d(weight) ? 0x20000 : 0x10000;
        }

        // Because of the ||, B() is called only when the masked flags equal 599186.
        if ((flags & 599187) != 599186 || !$composer.B()) {
            $composer.V(1522191161);

            boolean changed1               = $composer.i(state);
            // True only when node's slot holds exactly 0x20: flags 0x20 gives true, while 0x10 or
            // 0x60 give false.
            boolean invalid        = (flags & 0x70) == 0x20;
            boolean changedAction  = $composer.g(onAction);
            Object  updated = $composer.K();
            if (changed1 | invalid | changedAction || updated == R.l_2.a) {
                updated = new DialogActions2(state, node, onAction, onDismiss, 4);
                $composer.g0(updated);
            }

            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) updated;
            $composer.t(false);

            $composer.V(1522211949);

            boolean changed2              = $composer.i(state);
            boolean condition        = (flags & 0x70) == 0x20;
            Object  onExpandValue = $composer.K();
            if (changed2 | condition || onExpandValue == R.l_2.a) {
                // The argument order selects the NodeExpansionHandler constructor: this one takes
                // (state, node), and the next one takes (node, state).
                onExpandValue = new NodeExpansionHandler(state, node);
                $composer.g0(onExpandValue);
            }

            f7.c_2 onExpand = (f7.c_2) onExpandValue;
            $composer.t(false);

            $composer.V(1522219589);

            boolean invalidIcon  = (flags & 0x70) == 0x20;
            boolean invalidCount = $composer.i(state);
            Object  content      = $composer.K();
            if (invalidIcon | invalidCount || content == R.l_2.a) {
                content = new NodeExpansionHandler(node, state);
                $composer.g0(content);
            }

            f7.c_2 onClose = (f7.c_2) content;
            $composer.t(false);

            // Shifting by 6 moves each slot into nodeRow's layout. Mode's 4 becomes 0x100 inside
            // 0x380, node's 0x20 becomes 0x800 inside 0x1c00, and so on up to weight's 0x20000
            // becoming 0x800000 inside 0x1c00000; 8 is always added.
            int shifted = flags << 6;
            ScreensKt.nodeRow(
                    state,
                    settings,
                    mode,
                    node,
                    selection,
                    index,
                    isSelected,
                    weight,
                    onClick,
                    onExpand,
                    onClose,
                    $composer,
                    shifted & 0x380
                            | 8
                            | shifted & 0x1c00
                            | 0xe000 & shifted
                            | 0x70000 & shifted
                            | 0x380000 & shifted
                            | shifted & 0x1c00000,
                    0
            );
        } else {
            $composer.P();
        }

        return kotlin.Unit.INSTANCE;
    }
}

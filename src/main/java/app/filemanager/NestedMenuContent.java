/*
 * Adds two items to a NodeTree, then hands the same tree and file to fileItem for further items.
 * Each item's click object is a StateResetAction, built only when $composer.K() returns R.l_2.a
 * and then passed to $composer.g0; otherwise the object K returned is used. showIcon picks
 * RowItemsKt.composable01 and composable02 as the icons, or null.
 */
package app.filemanager;

import java.io.File;
import app.ui2.NodeTree;
import app.ui2.StateResetAction;

/**
 * Menu body of the file browser's "new" button: the new-folder and new-file items (onOpen and
 * onDelete are the flags that show their dialogs) followed by any extra items from fileItem.
 */
public final class NestedMenuContent
        implements f7.f {
    public final boolean showIcon;
    public final f7.g_2 fileItem;
    public final File file;
    public final R.X_2 onOpen;
    public final R.X_2 onDelete;

    public NestedMenuContent(boolean showIcon,
                      f7.g_2 fileItem,
                      File file,
                      R.X_2 onOpen,
                      R.X_2 onDelete) {
        this.showIcon = showIcon;
        this.fileItem = fileItem;
        this.file = file;
        this.onOpen = onOpen;
        this.onDelete = onDelete;
    }

    @Override
    public final Object f(Object p1,
                         Object p2,
                         Object p3) {
        NodeTree  nodeTree  = (NodeTree) p1;
        R.q_2 $composer = (R.q_2) p2;
        // x is read through Number, so any boxed numeric type works, and only its bits selected by
        // 0xe are passed on.
        int      x         = ((Number) p3).intValue();

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nodeTree, "$this$NestedMenu");

        Z.a_2 icon   = showIcon ? RowItemsKt.composable01 : null;
        // Each $composer.V call is closed by $composer.t(false) before the next item, so the calls
        // stay paired.
        $composer.V(1661742882);
        Object    onClick = $composer.K();
        if (onClick == R.l_2.a) {
            onClick = new StateResetAction(onOpen, 7);
            $composer.g0(onClick);
        }
        $composer.t(false);

        // The passed flag combines 0xe & x with 0x186000: for x = 0x13, 0xe & x is 2, giving
        // 0x186002.
        com.google.android.gms.internal.play_billing.B_2.t(
                nodeTree,
                2131886140,
                icon,
                null,
                1,
                false,
                (kotlin.jvm.functions.Function0) onClick,
                $composer,
                0xe & x | 0x186000,
                0x14
        );

        Z.a_2 icon2   = showIcon ? RowItemsKt.composable02 : null;
        $composer.V(1661751491);
        Object onClick2 = $composer.K();
        if (onClick2 == R.l_2.a) {

            onClick2 = new StateResetAction(onDelete, 8);
            $composer.g0(onClick2);
        }
        $composer.t(false);

        com.google.android.gms.internal.play_billing.B_2.t(
                nodeTree,
                2131886150,
                icon2,
                null,
                2,
                false,
                (kotlin.jvm.functions.Function0) onClick2,
                $composer,
                0xe & x | 0x186000,
                0x14
        );

        // Runs after both items, so fileItem's entries follow them; with NoOpFileAction as
        // fileItem, nothing more is added.
        fileItem.r(nodeTree, file, $composer, Integer.valueOf(0xe & x));
        return kotlin.Unit.INSTANCE;
    }
}

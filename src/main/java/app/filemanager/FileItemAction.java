/*
 * Restart lambda that calls a composable item again with the same arguments when Compose
 * recomposes it. Kind 0 redraws ArchiveItem.FileEntry and any other kind DragKt.DragItem, both for
 * the captured StateHolder and click callback.
 */
package app.filemanager;

import kotlin.jvm.internal.Intrinsics;
import app.ui.ArchiveItem;
import app.ui2.StateHolder;
import app.runtime.Composer;
import app.runtime.ComposeUtils;
import kotlin.jvm.functions.Function0;
import app.functions.Function2;
import kotlin.Unit;
import app.drag.DragKt;

public final class FileItemAction implements Function2 {
    public final int kind;
    public final StateHolder file;
    public final Function0 onClick;
    /**
     * Changed flags from the first call. ORing in 1 before updateChangedFlags forces the item to
     * recompose rather than skip.
     */
    public final int changed;

    public FileItemAction(StateHolder stateHolder, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.file = stateHolder;
        this.onClick = function0;
        this.changed = i;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                StateHolder file = this.file;
                Intrinsics.checkNotNullParameter(file, "$file");
                Function0 onClick = this.onClick;
                Intrinsics.checkNotNullParameter(onClick, "$onClick");
                ArchiveItem.FileEntry(file, onClick, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                StateHolder file2 = this.file;
                Intrinsics.checkNotNullParameter(file2, "$file");
                Function0 onClick2 = this.onClick;
                Intrinsics.checkNotNullParameter(onClick2, "$onClick");
                DragKt.DragItem(file2, onClick2, composer2, ComposeUtils.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}

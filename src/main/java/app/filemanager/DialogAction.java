/*
 * Wraps one of three dialog calls in a two-argument function object that can be stored and invoked
 * later with a Composer and an int. The constructor captures a File, a dismiss callback, flags and
 * a kind, and invoke routes to the FileManagerDialogs method that the kind selects.
 */
package app.filemanager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.filemanager2.FileManagerDialogs;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DialogAction implements Function2 {
    public final int kind;
    public final File file;
    public final Function0 onDismissRequest;
    /**
     * Captured when the object is created and reused by every invoke, ORed with 1 before being
     * passed on.
     */
    public final int changedFlags;

    public DialogAction(File file, Function0 onDismissRequest, int changedFlags, int kind) {
        this.kind = kind;
        this.file = file;
        this.onDismissRequest = onDismissRequest;
        this.changedFlags = changedFlags;
    }

    // kind selects which dialog is recomposed with the captured arguments.
    @Override
    public final Object invoke(Object p0, Object p1) {
        // kind 0 opens showCreateDirDialog and kind 1 opens showFileInfoDialog; any other value,
        // not only 2, opens showCreateFileDialog. Go by the called dialog here, not the helper's
        // name.
        switch (kind) {
            case 0:
                return invokeNewFile((Composer) p0, ((Integer) p1).intValue());
            case 1:
                return invokeRename((Composer) p0, ((Integer) p1).intValue());
            default:
                return invokeNewFolder((Composer) p0, ((Integer) p1).intValue());
        }
    }

    /**
     * Both captured values are checked with Intrinsics.checkNotNullParameter, which throws on null
     * before any dialog call. The captured changedFlags with bit 0 set then go through
     * RecomposeScopeImplKt.W to the dialog.
     */
    public Object invokeNewFile(Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(file, "$dir");
        Intrinsics.checkNotNullParameter(onDismissRequest, "$onDismissRequest");
        FileManagerDialogs.showCreateDirDialog(file, (Function0) onDismissRequest, composer,
                RecomposeScopeImplKt.W(changedFlags | 0b1));
        return Unit.INSTANCE;
    }

    public Object invokeRename(Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(file, "$file");
        Intrinsics.checkNotNullParameter(onDismissRequest, "$onDismissRequest");
        FileManagerDialogs.showFileInfoDialog(file, (Function0) onDismissRequest, composer,
                RecomposeScopeImplKt.W(changedFlags | 0b1));
        return Unit.INSTANCE;
    }

    public Object invokeNewFolder(Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(file, "$dir");
        Intrinsics.checkNotNullParameter(onDismissRequest, "$onDismissRequest");
        FileManagerDialogs.showCreateFileDialog(file, (Function0) onDismissRequest, composer, RecomposeScopeImplKt.W(
                changedFlags | 0b1));
        return Unit.INSTANCE;
    }
}

/*
 * Wraps either the search dialog or the go-to dialog in a two-argument function object. It
 * captures a callback, a dismiss callback and flags at construction, and invoke unpacks the
 * Composer and int, then calls the FileManagerDialogs method chosen by kind.
 */
package app.filemanager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.filemanager2.FileManagerDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SearchDialogAction implements Function2 {
    public final int kind;
    public final Function1 action;
    public final Function0 onDismissRequest;
    public final int changedFlags;

    public SearchDialogAction(Function1 action, Function0 onDismissRequest, int changedFlags, int kind) {
        this.kind = kind;
        this.action = action;
        this.onDismissRequest = onDismissRequest;
        this.changedFlags = changedFlags;
    }

    // kind selects which dialog is recomposed with the captured arguments.
    @Override
    public final Object invoke(Object p0, Object p1) {
        // kind 0 shows showSearchDialog; every other value falls through to showGotoDialog.
        switch (kind) {
            case 0:
                return invokeSearch((Composer) p0, ((Integer) p1).intValue());
            default:
                return invokeGo((Composer) p0, ((Integer) p1).intValue());
        }
    }

    public Object invokeSearch(Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(action, "$onSearch");
        Intrinsics.checkNotNullParameter(onDismissRequest, "$onDismissRequest");
        // action is cast to functions.Function1 before the call. An object that does not also
        // implement that type throws ClassCastException here.
        FileManagerDialogs.showSearchDialog((functions.Function1) action, (Function0) onDismissRequest, composer, RecomposeScopeImplKt.W(changedFlags | 0b1));
        return Unit.INSTANCE;
    }

    public Object invokeGo(Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(action, "$onGo");
        Intrinsics.checkNotNullParameter(onDismissRequest, "$onDismissRequest");
        // As in invokeSearch, the flags passed on are the captured changedFlags with bit 0 set,
        // through RecomposeScopeImplKt.W.
        FileManagerDialogs.showGotoDialog((functions.Function1) action, (Function0) onDismissRequest, composer, RecomposeScopeImplKt.W(changedFlags | 0b1));
        return Unit.INSTANCE;
    }
}

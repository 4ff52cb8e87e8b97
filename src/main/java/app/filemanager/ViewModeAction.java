/*
 * Action that passes a list mode to onSelect and then calls onDismissRequest. Kinds 0 and 1 choose
 * ICONS, 2 and 3 choose LIST, and any other kind chooses TREE. Every branch calls onSelect before
 * onDismissRequest, so the new mode is applied before the dismiss runs.
 */
package app.filemanager;

import kotlin.jvm.internal.Intrinsics;
import app.selection.ListMode;
import kotlin.jvm.functions.Function0;
import app.functions.Function1;
import kotlin.Unit;

public final class ViewModeAction implements Function0 {
    /**
     * Kinds map to modes in pairs; for example, kind 3 gives LIST and kind 7 falls to the default
     * branch and gives TREE.
     */
    public final int kind;
    public final Function1 onSelect;
    public final Function0 onDismissRequest;

    public ViewModeAction(Function1 function1, Function0 function0, int i) {
        this.kind = i;
        this.onSelect = function1;
        this.onDismissRequest = function0;
    }

    @Override 
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function1 function1 = this.onSelect;
                Intrinsics.checkNotNullParameter(function1, "$onSelect");
                Function0 function0 = this.onDismissRequest;
                Intrinsics.checkNotNullParameter(function0, "$onDismissRequest");
                // Kind 0 selects ICONS, as kind 1 does.
                function1.invoke(ListMode.ICONS);
                function0.invoke();
                return Unit.INSTANCE;
            case 1:
                Function1 function12 = this.onSelect;
                Intrinsics.checkNotNullParameter(function12, "$onSelect");
                Function0 function02 = this.onDismissRequest;
                Intrinsics.checkNotNullParameter(function02, "$onDismissRequest");
                function12.invoke(ListMode.ICONS);
                function02.invoke();
                return Unit.INSTANCE;
            case 2:
                Function1 function13 = this.onSelect;
                Intrinsics.checkNotNullParameter(function13, "$onSelect");
                Function0 function03 = this.onDismissRequest;
                Intrinsics.checkNotNullParameter(function03, "$onDismissRequest");
                // Kind 2 selects LIST, as kind 3 does.
                function13.invoke(ListMode.LIST);
                function03.invoke();
                return Unit.INSTANCE;
            case 3:
                Function1 function14 = this.onSelect;
                Intrinsics.checkNotNullParameter(function14, "$onSelect");
                Function0 function04 = this.onDismissRequest;
                Intrinsics.checkNotNullParameter(function04, "$onDismissRequest");
                function14.invoke(ListMode.LIST);
                function04.invoke();
                return Unit.INSTANCE;
            case 4:
                Function1 function15 = this.onSelect;
                Intrinsics.checkNotNullParameter(function15, "$onSelect");
                Function0 function05 = this.onDismissRequest;
                Intrinsics.checkNotNullParameter(function05, "$onDismissRequest");
                // Kind 4 selects TREE, as every higher kind does.
                function15.invoke(ListMode.TREE);
                function05.invoke();
                return Unit.INSTANCE;
            default:
                Function1 function16 = this.onSelect;
                Intrinsics.checkNotNullParameter(function16, "$onSelect");
                Function0 function06 = this.onDismissRequest;
                Intrinsics.checkNotNullParameter(function06, "$onDismissRequest");
                function16.invoke(ListMode.TREE);
                function06.invoke();
                return Unit.INSTANCE;
        }
    }
}

/*
 * Rebuilds a breadcrumb row by calling FileListUi.Breadcrumbs again with the captured padding,
 * items, label and click handler and the composer it is given. Each branch of the mode switch
 * performs the same steps, so every mode gives the same result.
 */
package app.ui2;

import checks.Checks;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtils;
import runtime.UiComposer;
import ui.ConsoleMessageHolder;

public final class ClickableComposable implements Function2 {
    /**
     * Only selects a switch branch; since all branches are identical, any value, including ones
     * other than 0 and 1, behaves the same.
     */
    public final int mode;
    public final ConsoleMessageHolder padding;
    public final List items;
    public final String label;
    public final Function1 onClick;
    /**
     * Changed-flags word captured from the caller; it is never passed on raw, only after bit 0 is
     * set.
     */
    public final int flags;

    public ClickableComposable(ConsoleMessageHolder padding, List items, String label, Function1 onClick, int flags, int mode) {
        this.mode = mode;
        this.padding = padding;
        this.items = items;
        this.label = label;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.mode) {
            case 0:
                // The composer arrives untyped and is cast here; the second argument is only
                // unboxed, and its value is never read.
                UiComposer composer = (UiComposer) composerObj;
                ((Integer) changedObj).getClass();
                Function1 onClick = this.onClick;
                Checks.checkParameter("$onClick", onClick);
                // Bit 0 is forced on before updateChangedFlags, so captured flags 6 become 7 and
                // flags 7 stay 7.
                int iUpdateChangedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
                List list = this.items;
                String str = this.label;
                // onClick is held as a Function1 but cast to f7.c_2 for the call; an object of any
                // other type throws ClassCastException here.
                FileListUi.Breadcrumbs(this.padding, list, str, (f7.c_2) onClick, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                UiComposer composer2 = (UiComposer) composerObj;
                ((Integer) changedObj).getClass();
                Function1 onClick2 = this.onClick;
                Checks.checkParameter("$onClick", onClick2);
                int iUpdateChangedFlags2 = ComposeUtils.updateChangedFlags(this.flags | 1);
                List list2 = this.items;
                String str2 = this.label;
                FileListUi.Breadcrumbs(this.padding, list2, str2, (f7.c_2) onClick2, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            default:
                UiComposer composer3 = (UiComposer) composerObj;
                ((Integer) changedObj).getClass();
                Function1 onClick3 = this.onClick;
                Checks.checkParameter("$onClick", onClick3);
                int iUpdateChangedFlags3 = ComposeUtils.updateChangedFlags(this.flags | 1);
                List list3 = this.items;
                String str3 = this.label;
                FileListUi.Breadcrumbs(this.padding, list3, str3, (f7.c_2) onClick3, composer3, iUpdateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}

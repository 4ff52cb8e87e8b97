/*
 * Restartable composable body that re-renders FileListUi.SelectableFileRow from thirteen captured
 * values. invoke null-checks the required name, onClick and onSelected, then forwards every field
 * along with two separately adjusted changed masks.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import functions.Function1;
import functions.Function2;
import runtime.ComposeUtils;
import runtime.Composer;
import ui.ConsoleMessageHolder;

public final class ItemComposable implements Function2 {
    public final String name;
    public final String subtitle;
    public final long from;
    public final long to;
    public final boolean enabled;
    public final Function0 onLongClick;
    public final boolean isHighlighted;
    public final boolean isDefault;
    public final Function0 onClick;
    public final Function1 onSelected;
    public final ConsoleMessageHolder colors;
    /**
     * This is the first changed mask for SelectableFileRow, and invoke forces its low bit on.
     */
    public final int flags;
    /**
     * This is the second changed mask, passed through updateChangedFlags without forcing any bit.
     */
    public final int changed;

    public ItemComposable(String name, String str, long j, long j2, boolean z, Function0 function0, boolean z1, boolean z2, Function0 function02, Function1 function1, ConsoleMessageHolder consoleMessageHolder, int i, int i1) {
        this.name = name;
        this.subtitle = str;
        this.from = j;
        this.to = j2;
        this.enabled = z;
        this.onLongClick = function0;
        this.isHighlighted = z1;
        this.isDefault = z2;
        this.onClick = function02;
        this.onSelected = function1;
        this.colors = consoleMessageHolder;
        this.flags = i;
        this.changed = i1;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // subtitle, onLongClick and colors are not checked and may reach the row as null.
        String str = this.name;
        Intrinsics.checkNotNullParameter(str, "$name");
        Function0 function0 = this.onClick;
        Intrinsics.checkNotNullParameter(function0, "$onClick");
        Function1 function1 = this.onSelected;
        Intrinsics.checkNotNullParameter(function1, "$onSelected");
        // Only the first mask gets | 1, e.g. flags 4 becomes updateChangedFlags(5) while changed 4
        // stays updateChangedFlags(4).
        int i = ComposeUtils.updateChangedFlags(this.flags | 1);
        int i1 = ComposeUtils.updateChangedFlags(this.changed);
        boolean z = this.isDefault;
        ConsoleMessageHolder consoleMessageHolder = this.colors;
        // Argument order must match SelectableFileRow exactly; the two long values go straight
        // through as from and to.
        FileListUi.SelectableFileRow(str, this.subtitle, this.from, this.to, this.enabled, (kotlin.jvm.functions.Function0) this.onLongClick, this.isHighlighted, z, (kotlin.jvm.functions.Function0) function0, (f7.c_2) function1, consoleMessageHolder, composer, i, i1);
        return Unit.INSTANCE;
    }
}

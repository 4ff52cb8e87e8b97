/*
 * Restartable composable body that re-renders FileListUi.FileRow from ten captured values. Only
 * name is null-checked. The changed mask gets its low bit set, e.g. 2 becomes
 * updateChangedFlags(3).
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import functions.Function2;
import runtime.ComposeUtils;
import runtime.Composer;
import ui.ConsoleMessageHolder;

public final class SettingComposable implements Function2 {
    public final String name;
    public final String subtitle;
    public final long from;
    public final long to;
    public final boolean enabled;
    public final Function0 onClick;
    public final ConsoleMessageHolder colors;
    public final Function0 onClickAction;
    public final Function0 onLongClick;
    public final int changed;

    /**
     * onClick comes before colors, with onClickAction and onLongClick after it; FileRow receives
     * them in the same order.
     */
    public SettingComposable(String name, String str, long j, long j2, boolean z, Function0 function0, ConsoleMessageHolder consoleMessageHolder, Function0 function02, Function0 function03, int i) {
        this.name = name;
        this.subtitle = str;
        this.from = j;
        this.to = j2;
        this.enabled = z;
        this.onClick = function0;
        this.colors = consoleMessageHolder;
        this.onClickAction = function02;
        this.onLongClick = function03;
        this.changed = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        String str = this.name;
        Intrinsics.checkNotNullParameter(str, "$name");
        int i = ComposeUtils.updateChangedFlags(this.changed | 1);
        Function0 function0 = this.onClickAction;
        Function0 function02 = this.onLongClick;
        // subtitle, the three callbacks and colors reach FileRow unchecked and may be null.
        FileListUi.FileRow(str, this.subtitle, this.from, this.to, this.enabled, (kotlin.jvm.functions.Function0) this.onClick, this.colors, (kotlin.jvm.functions.Function0) function0, (kotlin.jvm.functions.Function0) function02, composer, i);
        return Unit.INSTANCE;
    }
}

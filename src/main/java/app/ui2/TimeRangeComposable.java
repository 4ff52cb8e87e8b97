/*
 * Recomposes the file details view by calling FileListUi.FileDetails again with the captured start
 * and end values and the composer it is given.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtils;
import runtime.UiComposer;

public final class TimeRangeComposable implements Function2 {
    public final long start;
    public final long end;
    public final int flags;

    /**
     * Parameter order is flags, start, end, unlike the field order; swapping them silently mixes
     * up the values.
     */
    public TimeRangeComposable(int flags, long start, long end) {
        this.start = start;
        this.end = end;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        UiComposer composer = (UiComposer) composerObj;
        ((Integer) changedObj).intValue();
        // Bit 0 is set before the update, e.g. flags 4 become 5.
        int iUpdateChangedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
        FileListUi.FileDetails(this.start, this.end, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}

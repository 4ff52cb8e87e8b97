/*
 * Recomposes one file icon by calling FileListUi.FileIcon again with the captured name, path,
 * enabled flag, weight and icon supplier plus the composer it is given.
 */
package app.ui2;

import checks.Checks;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtils;
import runtime.UiComposer;

public final class NamedPathComposable implements Function2 {
    public final String name;
    public final String path;
    public final boolean enabled;
    /**
     * Forwarded unchanged as FileIcon's fourth argument.
     */
    public final float weight;
    public final Function0 icon;
    /**
     * Changed-flags word from the original call, forwarded after bit 0 is set.
     */
    public final int flags;

    public NamedPathComposable(String name, String path, boolean enabled, float weight, Function0 icon, int flags) {
        this.name = name;
        this.path = path;
        this.enabled = enabled;
        this.weight = weight;
        this.icon = icon;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        UiComposer composer = (UiComposer) composerObj;
        ((Integer) changedObj).intValue();
        String nameValue = this.name;
        // Name and path are checked; the icon supplier is passed without a check.
        Checks.checkParameter("$name", nameValue);
        String pathValue = this.path;
        Checks.checkParameter("$path", pathValue);
        // Bit 0 is set before the update, e.g. flags 2 become 3.
        int iUpdateChangedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
        Function0 function0 = this.icon;
        boolean z = this.enabled;
        // Argument order is name, path, enabled, weight, icon, then composer and flags.
        FileListUi.FileIcon(nameValue, pathValue, z, this.weight, (Function0) function0, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}

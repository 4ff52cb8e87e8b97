/*
 * Defers one of two dialog renders until it is called with a composer. caseIndex 0 calls
 * renderConfigChange with the captured callback as the configuration-change handler. Any other
 * value calls renderOpenDialog with that same callback as the open handler. In every branch the
 * state, configuration and callback are null-checked first, and the stored changed mask is passed
 * on with its lowest bit set.
 */
package app.filemanager;

import kotlin.jvm.internal.Intrinsics;
import app.screens.ScreensKt;
import compose.ComposeUtils;
import compose.Composer;
import functions.Function1;
import functions.Function2;
import kotlin.Unit;

public final class OpenDialogContent implements Function2 {
    public final int caseIndex;
    public final ExplorerState state;

    public final FileConfiguration config;
    public final int changed;
    /**
     * Serves both roles: change handler for case 0, open handler for the other cases, as the
     * null-check labels show.
     */
    public final Function1 onConfigChange;
    public OpenDialogContent(ExplorerState state,FileConfiguration config,Function1 onConfigChange, int changed,int caseIndex) {
        this.caseIndex=caseIndex;
        this.state = state;
        this.config = config;
        this.onConfigChange = onConfigChange;
        this.changed = changed;

    }
    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (caseIndex){
            case 0:
                ((Integer) obj2).intValue();
                ExplorerState $state = this.state;
                Intrinsics.checkNotNullParameter($state, "$state");
                FileConfiguration $config = this.config;
                Intrinsics.checkNotNullParameter($config, "$config");
                Function1 $onConfigChange = this.onConfigChange;
                Intrinsics.checkNotNullParameter($onConfigChange, "$onConfigChange");
                // Renders with the fields rather than the checked locals, which hold the same
                // references. changed | 1 turns e.g. 0 into 1 and leaves 3 as 3.
                ScreensKt.renderConfigChange(state, config, $onConfigChange , (Composer) obj, ComposeUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                ExplorerState $state1 = this.state;
                Intrinsics.checkNotNullParameter($state1, "$state");
                FileConfiguration $config1 = this.config;
                Intrinsics.checkNotNullParameter($config1, "$config");
                Function1 $onOpen1 = this.onConfigChange;
                Intrinsics.checkNotNullParameter($onOpen1, "$onOpen");
                ScreensKt.renderOpenDialog(state, config, $onOpen1, (Composer) obj, ComposeUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // Reuses the locals declared in case 0; the branches of a Java switch share one
                // scope, so these are plain reassignments.
                $state = this.state;
                Intrinsics.checkNotNullParameter($state, "$state");
                $config = this.config;
                Intrinsics.checkNotNullParameter($config, "$config");
                $onOpen1 = this.onConfigChange;
                Intrinsics.checkNotNullParameter($onOpen1, "$onOpen");
                ScreensKt.renderOpenDialog(state, config, $onOpen1, (Composer) obj, ComposeUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }

}

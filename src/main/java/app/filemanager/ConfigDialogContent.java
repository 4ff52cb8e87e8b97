/*
 * Turns a call with a composer and an integer into a fileBrowser render call. That call carries
 * the explorer state, file configuration, open callback and configuration-change callback captured
 * at construction. Whatever caseIndex holds, invoke first checks the four captured references for
 * null, then renders the file browser with the same arguments and returns Unit. The stored changed
 * mask is passed on with its lowest bit set, through ComposeUtils.updateChangedFlags.
 */
package app.filemanager;

import kotlin.jvm.internal.Intrinsics;
import app.screens.ScreensKt;
import compose.ComposeUtils;
import compose.Composer;
import functions.Function1;
import functions.Function2;
import kotlin.Unit;

public final  class ConfigDialogContent implements Function2 {
    /**
     * Selects a branch of invoke; every branch makes the same fileBrowser call with the same
     * captured values.
     */
    public final int caseIndex;
    public final ExplorerState state;

    public final FileConfiguration config;
    /**
     * Flags mask given at construction; invoke ORs in 1 before each render, so the stored value
     * itself never changes.
     */
    public final int changed;
    public final Function1 onOpen;
    public final Function1 onConfigChange;
    public ConfigDialogContent(ExplorerState state,FileConfiguration config,Function1 onOpen,Function1 onConfigChange, int changed,int caseIndex) {
        this.caseIndex=caseIndex;
        this.state = state;
        this.config = config;
        this.onOpen = onOpen;
        this.onConfigChange = onConfigChange;
        this.changed = changed;

    }
    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (caseIndex){
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ExplorerState $state = this.state;
                // Each check throws, naming the captured field, if that field is null, and it does
                // so before anything is rendered.
                Intrinsics.checkNotNullParameter($state, "$state");
                FileConfiguration $config = this.config;
                Intrinsics.checkNotNullParameter($config, "$config");
                Function1 $onOpen = this.onOpen;
                Intrinsics.checkNotNullParameter($onOpen, "$onOpen");
                Function1 $onConfigChange = this.onConfigChange;
                Intrinsics.checkNotNullParameter($onConfigChange, "$onConfigChange");
                // Passes the fields rather than the checked locals, which hold the same
                // references. changed | 1 sets the lowest bit whatever the stored mask held, e.g.
                // 6 becomes 7 and 7 stays 7.
                screens.ScreensKt.fileBrowser(state, config, $onOpen, $onConfigChange, composer, ComposeUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;

            case 1:
                Composer composer1 = (Composer) obj;
                ((Integer) obj2).intValue();
                ExplorerState $state1 = this.state;
                Intrinsics.checkNotNullParameter($state1, "$state");
                FileConfiguration $config1 = this.config;
                Intrinsics.checkNotNullParameter($config1, "$config");
                Function1 $onOpen1 = this.onOpen;
                Intrinsics.checkNotNullParameter($onOpen1, "$onOpen");
                Function1 $onConfigChange1 = this.onConfigChange;
                Intrinsics.checkNotNullParameter($onConfigChange1, "$onConfigChange");
                screens.ScreensKt.fileBrowser(state, config, $onOpen1, $onConfigChange1, composer1, ComposeUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ExplorerState $state2 = this.state;
                Intrinsics.checkNotNullParameter($state2, "$state");
                FileConfiguration $config2 = this.config;
                Intrinsics.checkNotNullParameter($config2, "$config");
                Function1 $onOpen2 = this.onOpen;
                Intrinsics.checkNotNullParameter($onOpen2, "$onOpen");
                Function1 $onConfigChange2 = this.onConfigChange;
                Intrinsics.checkNotNullParameter($onConfigChange2, "$onConfigChange");
                screens.ScreensKt.fileBrowser(state, config, $onOpen2, $onConfigChange2, composer2, ComposeUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}

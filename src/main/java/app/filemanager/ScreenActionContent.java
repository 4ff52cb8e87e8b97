/*
 * Delays rendering one of three action areas for the explorer state until it is called with a
 * composer. caseIndex 0 renders the top actions, 1 the bottom actions and any other value the main
 * actions. Each branch null-checks the state and passes the stored changed mask with its lowest
 * bit set.
 */
package app.filemanager;

import kotlin.jvm.internal.Intrinsics;
import compose.ComposeUtils;
import compose.Composer;
import functions.Function2;
import kotlin.Unit;

public final class ScreenActionContent implements Function2 {
    public final int caseIndex;
    public final ExplorerState state;

    public final int changed;
    public ScreenActionContent(ExplorerState state,int changed,int caseIndex) {
        this.caseIndex=caseIndex;
        this.state = state;
        this.changed = changed;
    }
    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (caseIndex){
            case 0:
                ExplorerState $state = this.state;
                Intrinsics.checkNotNullParameter($state, "$state");
                ScreenActions.renderTopActions(state,  composer, ComposeUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                ExplorerState $state1 = this.state;
                Intrinsics.checkNotNullParameter($state1, "$state");
                ScreenActions.renderBottomActions(state,  composer, ComposeUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                ExplorerState $state2 = this.state;
                Intrinsics.checkNotNullParameter($state2, "$state");
                ScreenActions.renderMainActions(state,  composer, ComposeUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }

    }
}

/*
 * Renders one of two icons with a localized description, picked by a flag fixed at construction.
 */
package app.filemanager;

import app.fling.EscapeSequenceStyles;
import app.support.CoroutineUtils;
import compose.Composer;
import functions.Function2;
import kotlin.Unit;
import common.CommonKt;
import screens.ActivityViews;

/**
 * The expand/collapse icon of a foldable row: useAlternate (expanded) shows the collapse icon, else the expand icon.
 */
public final class EmptyStateText implements Function2 {
    public final boolean useAlternate;

    public EmptyStateText(boolean useAlternate) {
        this.useAlternate = useAlternate;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Low two bits equal to 2, with a composer that can skip, means the whole group is skipped
        // and no icon is emitted; e.g. flags 6 give 6 & 3 = 2.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.canSkip()) {
            composer.skipToGroupEnd();
        } else {
            if (this.useAlternate) {
                // Each icon branch opens its own group key, and the shared endGroup below closes
                // whichever one was opened, so both branches must keep starting exactly one group.
                composer.startGroup(-605960873);
                EscapeSequenceStyles.Icon(CommonKt.collapseIcon(), CoroutineUtils.stringResource(composer, 2131886127), null, 0L, composer, 0, 12);
            } else {
                composer.startGroup(-605956266);
                EscapeSequenceStyles.Icon(ActivityViews.expandIcon(), CoroutineUtils.stringResource(composer, 2131886149), null, 0L, composer, 0, 12);
            }

            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}

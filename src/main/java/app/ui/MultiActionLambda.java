package app.ui;

import app.filemanager.FileEntry;
import app.support.AppHelpers;

/**
 * Restart lambda stored on a recompose scope for composables that take one argument besides the
 * receiver; it re-invokes the receiver's composable with the same argument when that scope is
 * invalidated. Each owner's variants come in with the owner (SourceFileController 12, 13, 17, 24;
 * CoroutineUtils 9; BrowserWindow 10, 11; FileWindow 14; FileManagerPluginHost 21, 22).
 */
public final class MultiActionLambda implements f7.Function2 {
    public final Object receiver;
    public final Object argument;
    public final int changed;
    public final int variant;

    public MultiActionLambda(Object receiver, Object argument, int changed, int variant) {
        this.receiver = receiver;
        this.argument = argument;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        R.q_2 composer = (R.q_2) p1;
        ((Integer) p2).intValue();
        // OR-ing 1 forces the rerun to treat its inputs as changed; W normalises the flags. A
        // variant that does not fit the receiver throws ClassCastException.
        int flags = R.r_2.W(this.changed | 1);
        switch (this.variant) {
            case 8:
                AppHelpers.renderNode((FileEntry) this.receiver, (kotlin.jvm.functions.Function0) this.argument, composer, flags);
                return kotlin.Unit.INSTANCE;
            case 21:
                ((app.bridge.FileManagerPluginHost) this.receiver).settings((app.ui2.CategoryTree) this.argument, composer, flags);
                return kotlin.Unit.INSTANCE;
            case 22:
                ((app.bridge.FileManagerPluginHost) this.receiver).menu((app.ui2.NodeTree) this.argument, composer, flags);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown restart variant " + this.variant);
        }
    }
}

/*
 * Restart callback for BrowserWindow's composable slots: given a composer, it reruns bottomBar
 * (classId 0), content (1) or topBar (any other id). It passes the stored changed flags with bit 1
 * set through Composables.updateChangedFlags, which forces the rerun to treat its inputs as
 * changed.
 */
package app.browser;

import kotlin.jvm.internal.Intrinsics;
import app.functions.Function2;
import kotlin.Unit;
import app.runtime.ComposerImpl;
import app.runtime.Composables;

import com.daltalin.browser.BrowserWindow;

public final class WindowActionHandler implements Function2 {
    public final int classId;
    public final int changed;
    public final BrowserWindow window;

    public WindowActionHandler(BrowserWindow browserWindow, int changed, int classId) {
        this.classId = classId;
        this.window = browserWindow;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                BrowserWindow browserWindow = this.window;
                Intrinsics.checkNotNullParameter(browserWindow, "$tmp0_rcvr");
                // For example, a stored changed value of 6 becomes 7 before the update.
                browserWindow.bottomBar(composer, Composables.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                BrowserWindow browserWindow2 = this.window;
                Intrinsics.checkNotNullParameter(browserWindow2, "$tmp1_rcvr");
                browserWindow2.content(composer, Composables.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                BrowserWindow browserWindow3 = this.window;
                Intrinsics.checkNotNullParameter(browserWindow3, "$tmp0_rcvr");
                browserWindow3.topBar(composer, Composables.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}

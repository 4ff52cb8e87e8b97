package app.project.window;

import com.daltalin.core.ActivityHost;
import com.daltalin.core.FileOpener;

/**
 * The project module's service: for a FileOpener it runs collectPlugins with the host it was
 * registered on, which builds the ProjectPanel.
 */
public final class PluginCollector implements f7.e_2 {
    public final ActivityHost host;

    public PluginCollector(ActivityHost host, W6.d_2 continuation) {
        this.host = host;
    }

    @Override
    public final Object h(Object contextObject, Object continuation) {
        return PluginCollectorKt.collectPlugins((FileOpener) contextObject, this.host, (kotlin.coroutines.Continuation) continuation);
    }
}

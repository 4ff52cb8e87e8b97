package editorsettings;

import com.daltalin.core.ActivityHost;
import com.daltalin.core.FileOpener;

/**
 * The editor module's service: for a FileOpener it runs collectEditorPlugins with the host it was
 * registered on, which builds the editor service (ViewIntentPlugin) with the language plugins.
 */
public final class EditorSettingsLambda implements f7.e_2 {
    public final ActivityHost host;

    public EditorSettingsLambda(ActivityHost host, W6.d_2 continuation) {
        this.host = host;
    }

    @Override
    public final Object h(Object contextObject, Object continuation) {
        return EditorPluginsKt.collectEditorPlugins((FileOpener) contextObject, this.host, (kotlin.coroutines.Continuation) continuation);
    }
}

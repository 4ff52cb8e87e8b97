package editorsettings

import app.editor.settings.UriHandler
import app.editor.settings.ViewIntentPlugin
import com.daltalin.core.ActivityHost
import com.daltalin.core.FileOpener

/**
 * The editor module's service for [this] opener: every language plugin registered on [host]
 * (a suspend factory of a [UriHandler]) builds its handler, and the editor service opens URIs
 * with the first handler that accepts them.
 */
suspend fun FileOpener.collectEditorPlugins(host: ActivityHost): ViewIntentPlugin {
    // An empty list is registered on first use, so the language modules configured later add to it.
    @Suppress("UNCHECKED_CAST")
    val plugins = host.settings.getOrPut("com.daltalin.editor.key.plugins") {
        ArrayList<suspend (FileOpener) -> UriHandler>()
    } as List<suspend (FileOpener) -> UriHandler>
    return ViewIntentPlugin(this, plugins.map { it(this) })
}

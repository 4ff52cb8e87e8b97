package app.bridge

import com.daltalin.core.ActivityHost
import com.daltalin.core.FileOpener

class PluginCollector(
    private val host: ActivityHost
) {
    /**
     * Builds one plugin per registered factory for the given opener; every call invokes all
     * factories again, so plugins are not reused between calls.
     */
    suspend fun collect(scope: FileOpener): FileManagerPluginHost {
        var plugins = host.settings["com.daltalin.filemanager.key.plugins"]
                as ArrayList<suspend (FileOpener) -> FileManagerPlugin>?

        // Register an empty plugin list on first use so later plugins can add to it
        if (plugins == null) {
            plugins = ArrayList()
            host.settings["com.daltalin.filemanager.key.plugins"] = plugins
        }

        // An empty list registered above yields a host with no plugins.
        return FileManagerPluginHost(scope, plugins.map { it.invoke(scope) })
    }
}

/*
 * Calls each plugin block stored under the plugins key of the host settings on this opener, in
 * list order, and hands the results to ProjectPanel.
 */
package app.project.window

import com.daltalin.core.ActivityHost
import com.daltalin.core.FileOpener

suspend fun FileOpener.collectPlugins(host: ActivityHost): ProjectPanel {
    @Suppress("UNCHECKED_CAST")
    val plugins = host.settings.getOrPut(
        "com.daltalin.project.key.plugins"
    ) { ArrayList<suspend FileOpener.() -> Any?>() } as List<suspend FileOpener.() -> Any?>
    return ProjectPanel(
        this,
        plugins.map { it() }
    )
}

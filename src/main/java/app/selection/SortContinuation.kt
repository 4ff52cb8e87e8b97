/*
 * Delegates straight to fetchFilteredSettings with the same filter and comparator, and returns
 * nothing itself.
 */
package app.selection

import app.settings.SettingsControllerFactory
import java.util.Comparator

suspend fun SettingsControllerFactory.sortSettings(
    filter: (Any?) -> Any?,
    comparator: Comparator<Any?>
) {
    fetchFilteredSettings(filter, comparator)
}

package app.screens

import android.content.Context
import android.content.pm.ApplicationInfo
import app.dispatch.LambdaDispatcher
import app.dispatch.SwitchMapper
import app.ui2.ProgressState
import com.daltalin.core.ArchiveEntry2
import com.daltalin.core.AssetArchiveFile
import com.daltalin.core.FileEntry
import com.daltalin.core.InstallEntry
import com.daltalin.core.ScriptFile
import com.daltalin.core.SystemFiles
import com.daltalin.core.TerminalEnvironment
import i7.migratePreferences
import java.io.File

/**
 * Installs the system files into the environment when the app (or a package of it) is new or
 * was updated, showing the progress meanwhile.
 */
suspend fun showSetup(progress: ProgressState, context: Context, env: TerminalEnvironment) {
    migratePreferences(progress, env, systemFiles(context, env))
}

/**
 * Everything to install: the libpackage-*.so files in the native library folders of the app and
 * of its packages (com.daltalin.packages.*), and the alif_data*.zip assets. Its size counts one
 * step per file and script and one per entry of each archive.
 */
fun systemFiles(context: Context, env: TerminalEnvironment): SystemFiles {
    val toEntry = LambdaDispatcher(19, env)
    val sources = ArrayList<ApplicationInfo>()
    sources.add(context.applicationInfo)
    context.packageManager.getInstalledApplications(0)
        .filterTo(sources) { SwitchMapper(27)(it.packageName) == true }
    val entries = ArrayList<InstallEntry>()
    for (app in sources) {
        val libs = app.nativeLibraryDir?.let { File(it).listFiles() } ?: continue
        libs.filter { SwitchMapper(24)(it) == true && SwitchMapper(25)(it) == true }
            .mapTo(entries) { toEntry(it) as InstallEntry }
    }
    context.assets.list("")?.filter { SwitchMapper(26)(it) == true }?.mapTo(entries) { AssetArchiveFile(it) }
    val files = ArrayList(entries.filterIsInstance<FileEntry>())
    val archives = ArrayList(entries.filterIsInstance<ArchiveEntry2>())
    val scripts = ArrayList(entries.filterIsInstance<ScriptFile>())
    return SystemFiles(files, archives, scripts, entries.sumOf { it.version })
}

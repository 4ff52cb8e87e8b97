package i7

import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import app.ui2.ProgressState
import app.ui2.ProgressStyle
import com.daltalin.core.DataInstaller
import com.daltalin.core.LowStorageCheck
import com.daltalin.core.SystemFiles
import com.daltalin.core.TerminalEnvironment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

private const val KEY_PACKAGE = "com.daltalin.core.setup.package"
private const val KEY_VERSION = "com.daltalin.core.setup.version_name"
private const val KEY_TIMESTAMP = "com.daltalin.core.setup.timestamp"

/**
 * Decides what the install must redo and records it once done. The links into the app's files are
 * made again whenever the app was installed or updated since the last set-up (its native library
 * folder moves then); the data is extracted again when the version name or package differs. The
 * record is written only after a successful install, so a failed one is tried again next start.
 */
suspend fun migratePreferences(progress: ProgressState, env: TerminalEnvironment, plan: SystemFiles) {
    val context = progress.context
    val preferences = PreferenceManager.getDefaultSharedPreferences(context)
    val packageName = context.packageName
    val info = context.packageManager.getPackageInfo(packageName, 0)
    val versionName = info.versionName ?: ""
    val timestamp = info.lastUpdateTime
    val clearExisting = Ref.BooleanRef()
    val extractData = Ref.BooleanRef()
    clearExisting.element = preferences.getLong(KEY_TIMESTAMP, -1L) != timestamp
    extractData.element = preferences.getString(KEY_VERSION, null) != versionName ||
        preferences.getString(KEY_PACKAGE, null) != packageName
    prepareContext(progress, env, plan, clearExisting.element, extractData.element)
    preferences.edit()
        .putString(KEY_PACKAGE, packageName)
        .putString(KEY_VERSION, versionName)
        .putLong(KEY_TIMESTAMP, timestamp)
        .apply()
}

/**
 * Runs the install on the IO dispatcher while the progress is shown. A failure shows the
 * storage warning on the main thread and is rethrown.
 */
suspend fun prepareContext(
    progress: ProgressState,
    env: TerminalEnvironment,
    plan: SystemFiles,
    clearExisting: Boolean,
    extractData: Boolean,
) {
    if (!clearExisting && !extractData) return
    val context = progress.context
    progress.progressBarState.value = ProgressStyle.CIRCULAR
    progress.visibleState.value = true
    try {
        withContext(Dispatchers.IO) {
            // The installer's body runs to its end inside invoke; its progress job is a child of
            // this coroutine, in the scope type the decompiled lambdas take.
            val installer: Function2<Any?, Any?, Any?> =
                DataInstaller(clearExisting, plan, extractData, context, env, progress, g7.v_2(0), null)
            installer.invoke(C7.e_2(coroutineContext), null)
        }
    } catch (e: Exception) {
        val check: Function2<Any?, Any?, Any?> = LowStorageCheck(context, null)
        Handler(Looper.getMainLooper()).post { check.invoke(C7.e_2(EmptyCoroutineContext), null) }
        throw e
    } finally {
        progress.visibleState.value = false
    }
}

/** Adds n finished steps and shows the share of the plan done, in percent. */
fun notifyProgress(done: g7.v_2, progress: ProgressState, plan: SystemFiles, n: Long) {
    done.f += n
    progress.sizeState.intValue = if (plan.size > 0) (done.f * 100 / plan.size).coerceAtMost(100).toInt() else 100
}

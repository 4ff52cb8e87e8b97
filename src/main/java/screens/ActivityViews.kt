@file:JvmName("ActivityViews")

package screens

import android.os.Handler
import android.os.Looper
import app.samples.SampleHost
import app.ui2.ProgressState
import app.ui2.ProgressStyle
import com.daltalin.app.AppActivity
import com.daltalin.core.AppSession
import com.daltalin.core.ShellSessionSetup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import screen.SessionState

private var expand: vector.VectorImage? = null

/** Icons.Filled.ExpandMore, built once. */
fun expandIcon(): vector.VectorImage = expand ?: vector.VectorImage("Filled.ExpandMore").also { expand = it }

/**
 * The root screen of the default state. Once start-up has finished it shows the session's content;
 * before that it shows the set-up progress while start-up (extracting the data and loading the
 * configuration) runs once. onReady is called when the configuration is loaded, onStarted with the
 * session and its settings host when start-up has finished (on the main thread).
 */
fun requestScreen(
    activity: AppActivity,
    onReady: Function0<Any?>,
    onStarted: Function2<Any?, Any?, Any?>,
    composer: runtime.UiComposer,
    changed: Int,
) {
    val session = activity.viewModel.session.value as SessionState?
    if (session != null) {
        composer.startGroup(-1176312350)
        session.system.Content(composer, 0)
        composer.endGroup(false)
        return
    }
    composer.startGroup(-1176309117)
    var remembered = composer.rememberedValue()
    if (remembered === androidx.compose.runtime.Composer.Empty) {
        remembered = ProgressState(activity, true, null, ProgressStyle.CIRCULAR, 0)
        composer.updateRememberedValue(remembered)
    }
    val progress = remembered as ProgressState
    if (progress.visibleState.value == true) {
        if (progress.progressBarState.value == ProgressStyle.LINEAR) {
            P.U1_2.b(null, 0L, 0L, 0, composer, 0, 15)
        } else {
            a.a_2.e(null, null, 0L, composer, 0, 7)
        }
        val message = progress.messageState.value as String?
        if (message != null) {
            material.Texts.text(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070)
        }
    }
    val start: suspend (CoroutineScope) -> Unit = {
        val config = SampleHost(activity)
        val appSession = AppSession(activity, config)
        withContext(Dispatchers.IO) {
            ShellSessionSetup(activity, config, appSession, { onReady.invoke(); Unit }) { session, host ->
                Handler(Looper.getMainLooper()).post { onStarted.invoke(session, host) }
            }.run(progress)
        }
    }
    runtime.Effects.launchedEffect(composer, start, activity)
    composer.endGroup(false)
}

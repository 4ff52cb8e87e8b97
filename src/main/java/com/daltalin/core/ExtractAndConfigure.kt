/*
 * Sets up a fresh terminal environment, loads its configuration and returns a SettingsHost. run
 * clears the temp directories and stores the environment in its holder. It then stores the loaded
 * host in the other holder and calls onReady. Next it calls each of the host's results with the
 * activity and shows setup.
 */
package com.daltalin.core

import app.base.BaseActivity
import kotlin.jvm.internal.Ref.ObjectRef
import app.files.AppUtils
import storage.FileOps
import app.samples.SamplePalettes
import app.screens.showSetup
import app.ui2.ProgressState
import java.io.File

internal class ExtractAndConfigure(
    private val context: BaseActivity,
    private val dirsHolder: ObjectRef<TerminalEnvironment>,
    private val configHolder: ObjectRef<ActivityHost>,
    private val store: AppConfig,
    private val onReady: () -> Unit,
    private val environment: ProgressState,
    private val scope: AppSession,
) {
    suspend fun run(): SettingsHost {
        FileOps.clearDirectory(AppUtils.getTempDir(context))
        val env = TerminalEnvironment(context)
        dirsHolder.element = env
        // A failure while resetting tmp or deleting the two binaries is only printed, so startup
        // goes on.
        try {
            FileOps.clearDirectory(env.tmp)
            env.tmp.mkdir()
            File(env.bin, "dalvikvm").delete()
            File(env.bin, "toybox").delete()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        val host = loadConfiguration(
            context, env,
            SamplePalettes.dark, SamplePalettes.light,
            TerminalKeyConfigurer(context, store),
        )
        configHolder.element = host
        onReady()
        for (cb in host.results) (cb as (BaseActivity) -> Unit)(context)
        showSetup(environment, context, env)
        return SettingsHost(scope, env, store, host)
    }
}

/*
 * Gives a host its base setup: dark and light theme callbacks built from the sample palettes, and
 * a dollar-sign value for the terminal ps1 setting.
 */
package com.daltalin.core

import app.base.BaseActivity
import app.samples.SamplePalettes
import app.ui.DefaultDarkTheme
import app.ui.ThemeConfig

internal class TerminalKeyConfigurer(
    private val context: BaseActivity,
    private val store: AppConfig,
) {
    suspend operator fun invoke(host: ActivityHost) {
        host.callbacks += DefaultDarkTheme(context, SamplePalettes.dark)
        host.callbacks += ThemeConfig(context, SamplePalettes.light)
        host.settings["com.daltalin.terminal.key.ps1"] = "$ "
    }
}

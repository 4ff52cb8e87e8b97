/*
 * Hosts a SettingsView over the SettingsManager's root setting and offers a Back action that moves
 * the list up one level.
 */
package com.evretor.settings

import com.evretor.app.ui.UIAction
import com.evretor.app.ui.Window

class SettingsWindow : Window() {
    /**
     * Transient, so it is left out of serialization; init rebuilds it.
     */
    @Transient
    private var settingsView: SettingsView? = null

    override fun init() {
        isRestorable = false
        title = "Settings"

        val settings = appContext.getService(SettingsManager::class.java)
        settingsView = SettingsView(appContext, settings.rootSetting)
        setContent(settingsView!!)
    }

    @UIAction
    fun Back() {
        settingsView!!.navigateUp()
    }

    companion object {
        private val serialVersionUID = 0L
    }
}

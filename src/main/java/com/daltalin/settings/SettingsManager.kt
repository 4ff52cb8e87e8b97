/*
 * Builds the app's settings tree and exposes it through a menu action and path lookups. The
 * constructor registers every service with SettingReflector. A background task then scans the
 * activity, each accessible service and that service's requiredClasses, clears loading, and hides
 * the menu action if nothing was found. The root is the listener, so any changed node without a
 * nearer listener reaches onSettingChanged, which pushes the setting to the activity, each service
 * and each initialized window.
 */
package com.daltalin.settings

import com.daltalin.app.core.AppContext
import com.daltalin.app.ui.Window
import com.daltalin.ui.Action
import com.daltalin.utils.showToast
import com.daltalin.utils.submitAsync
import com.daltalin.utils.uptimeMillis
import com.evretor.ide.java.R
import unnamed.MenuContributor
import unnamed.PreferenceStore
import unnamed.ReceiverValidator
import unnamed.SettingReflector

class SettingsManager(context: AppContext) : MenuContributor(context), SettingObject.OnSettingChangedListener {
    var loading: Boolean = false
    val rootSetting: SettingObject

    init {
        PreferenceStore(context, "settings")
        loading = true
        rootSetting = SettingObject(context)
        // A snapshot of services, so the background scan walks the same list that was registered.
        val services = ArrayList(context.services)
        for (extension in services) {
            SettingReflector.register(context, extension)
        }
        submitAsync {
            rootSetting.listener = this@SettingsManager
            uptimeMillis()
            rootSetting.scanObject(context.activity)
            for (extension in services) {
                if (ReceiverValidator.isAccessible(context, extension)) {
                    rootSetting.scanObject(extension)
                    for (classReceiver in extension.requiredClasses) {
                        rootSetting.scanClass(classReceiver)
                    }
                }
            }
            // While loading is true, the menu action refuses to open.
            loading = false
            if (!rootSetting.hasChildren())
                actions.hideAction(R.id.action_settings)
        }
    }

    @Action(order = 98, title = R.string.settings, id = R.id.action_settings)
    private fun Settings() {
        if (loading) {
            showToast(appContext, "Settings are loading")
            return
        }

        // An open SettingsWindow is reopened instead of a second one being created.
        val settingsWindow = appContext.findWindow(SettingsWindow::class.java) as SettingsWindow?
        if (settingsWindow != null) {
            showToast(appContext, "Settings is already open.")
            settingsWindow.open()
            return
        }
        val menu = SettingsWindow()
        menu.init(appContext)
        menu.open()
    }

    override val requiredClasses: List<Class<*>>
        get() = emptyList()

    /**
     * Takes a dotted path from the root, such as "Editor.fontSize". Returns null when no node
     * matches or the stored value is null. The cast is unchecked, so a wrong T fails only where
     * the caller uses the result.
     */
    fun <T> getSettingValue(path: String): T? {
        val child = rootSetting.findChild(path)
        return if (child != null) child.readValue() as T? else null
    }

    override fun onSettingChanged(setting: SettingObject) {
        SettingReflector.attach(setting, appContext.activity)
        for (extension in appContext.services)
            SettingReflector.attach(setting, extension)
        // Only initialized windows receive the setting; they are gathered into a list first, then
        // attached.
        val windows = ArrayList<Window>()
        for (window in appContext.windows)
            if (window.isInitialized)
                windows.add(window)
        for (window in windows)
            SettingReflector.attach(setting, window)
    }
}

/*
 * Builds the settings tree and serves setting values by path. Construction applies stored settings
 * to every registered service right away, then submits a task that registers this object as the
 * change listener and scans each enabled service and its dependency classes into rootSetting. The
 * loading flag is cleared only when that scan finishes. Every change is pushed to all services and
 * to all initialized windows.
 */
package com.evretor.settings

import android.widget.Toast
import com.evretor.app.core.AppContext
import com.evretor.app.core.Service
import com.evretor.app.ui.UIAction
import com.evretor.app.util.Preferences
import com.evretor.app.util.currentTimeMillis
import com.evretor.app.util.isEnabled
import com.evretor.app.util.showToast

class SettingsManager(appContext: AppContext) : Service(appContext),
		SettingObject.OnSettingChangedListener {

	override val dependencies: List<Class<*>>
		get() = emptyList()

	private val preferences = Preferences(context, "settings")

	var loading = true

	val rootSetting = SettingObject(context)

	init {
		// A snapshot list, so both loops, including the deferred one, see the same services.
		val depends = appContext.services.toList()
		for (depend in depends) {
			applySettings(context, depend)
		}
		AppContext.submit {
			rootSetting.setChangeListener(this)
			currentTimeMillis()
			for (depend in depends) {
				if (isEnabled(depend)) {
					rootSetting.scanObject(depend)
					for (clazz in depend.dependencies) {
						rootSetting.scanClass(clazz)
					}
				}
			}
			loading = false
		}
	}

	operator fun get(path: String): Any = getValueAt(path)

	fun <T> getValueAt(path: String): T {
		// A missing path and a null value both end in the exception; the cast to T is unchecked.
		return rootSetting.findChild(path)?.loadValue() as? T
			?: throw IllegalArgumentException("$path does not exist")
	}

	@UIAction(order = -3)
	fun Settings() {
		// Until the scan ends the tree may be incomplete, so the window is not opened.
		if (loading) {
			showToast(context, "Settings are loading")
			return
		}
		val settingsWindow = appContext.findWindow(SettingsWindow::class.java)
		if (settingsWindow != null) {
			Toast.makeText(context, "Settings is already open.", Toast.LENGTH_LONG).show()
			settingsWindow.open()
		} else {
			val newWindow = SettingsWindow()
			newWindow.init(appContext)
			newWindow.open()
		}
	}

	override fun onSettingChanged(setting: SettingObject) {
		appContext.services.forEach { applySettingObject(setting, it) }
		appContext.windows.filter { it.isInitialized }.forEach { applySettingObject(setting, it) }
	}
}

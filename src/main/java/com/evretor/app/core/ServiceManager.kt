/*
 * Creates and holds the app's services, and installs itself on the app context first. Every
 * service goes through addService, which drops classes that are not enabled. It also registers
 * services that are intent receivers with the intent manager, so that manager must already be set
 * on the context. After all services are added, a task handed to AppContext.submit adds each
 * service's actions to the window manager.
 */
package com.evretor.app.core

import com.evretor.app.ui.Action
import com.evretor.app.util.isEnabled
import com.evretor.console.Console
import com.evretor.editor.Editor
import com.evretor.filemanager.FileManager
import com.evretor.git.Git
import com.evretor.htmlviewer.HtmlViewer
import com.evretor.logcat.Logcat
import com.evretor.markdownviewer.MarkdownViewer
import com.evretor.packagemanager.PackageManager
import com.evretor.projectmanager.ProjectManager
import com.evretor.settings.SettingsManager
import com.evretor.templatemanager.TemplateManager
import com.evretor.terminal.Terminal
import com.evretor.workspace.Workspace
import java.util.ArrayList

class ServiceManager(private val appContext: AppContext) {

	/**
	 * Order matters, because getService returns the first instance that matches.
	 */
	val services = ArrayList<Service>()

	init {
		appContext.serviceManager = this

		addService(ProjectManager(appContext))
		addService(FileManager(appContext))

		addService(Console(appContext))
		addService(Terminal(appContext))
		addService(HtmlViewer(appContext))
		addService(MarkdownViewer(appContext))
		addService(Editor(appContext))
		addService(TemplateManager(appContext))
		addService(Logcat(appContext))
		addService(Workspace(appContext))
		addService(Git(appContext))
		addService(PackageManager(appContext))
		addService(SettingsManager(appContext))

		AppContext.submit {
			val windowManager = appContext.windowManager
			services.forEach { service ->
				windowManager.addActions(Action.findActions(service))
			}
		}
	}

	fun addService(service: Service) {
		if (!service::class.java.isEnabled) return
		services += service
		if (service is IntentReceiver) {
			appContext.intentManager.register(service)
		}
	}

	/**
	 * Throws IllegalArgumentException when no service matches, for example when that service's
	 * class was not enabled and was never added.
	 */
	fun <T : Service> getService(c: Class<T>): T = services.firstOrNull { c.isInstance(it) }
		?.let { it as T }
		?: throw IllegalArgumentException(c.simpleName + " can't be found")
}

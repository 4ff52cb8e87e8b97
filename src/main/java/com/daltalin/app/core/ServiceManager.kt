package com.daltalin.app.core

import com.daltalin.console.Console
import com.daltalin.filemanager.FileManager
import com.daltalin.packagemanager.PackageManager
import com.daltalin.projectmanager.ProjectManager
import com.daltalin.revenue.Revenue
import com.daltalin.settings.SettingsManager
import com.daltalin.terminal.Terminal
import com.daltalin.workspace.Workspace
import unnamed.EighthBundledService
import unnamed.FifthBundledService
import unnamed.FirstBundledService
import unnamed.FourthBundledService
import unnamed.MenuContributor
import unnamed.NinthBundledService
import unnamed.SecondBundledService
import unnamed.ServiceFilter
import unnamed.SeventhBundledService
import unnamed.SixthBundledService
import unnamed.ThirdBundledService

/**
 * The service manager registers and manages all of the app's services.
 */
class ServiceManager(private val appContext: AppContext) {

    companion object

    private val services = ArrayList<MenuContributor>()

    /**
     * Initializes the service manager.
     */
    init {
        appContext.setServiceManager(this)

        // Register the built-in services.
        addService(ProjectManager(appContext))
        addService(FileManager(appContext))
        addService(Console(appContext))
        addService(Terminal(appContext))
        addService(FirstBundledService(appContext))
        addService(SecondBundledService(appContext))
        addService(ThirdBundledService(appContext))
        addService(FourthBundledService(appContext))
        addService(FifthBundledService(appContext))
        addService(SixthBundledService(appContext))
        addService(Workspace(appContext))
        addService(SeventhBundledService(appContext))
        addService(PackageManager(appContext))
        addService(EighthBundledService(appContext))
        addService(NinthBundledService(appContext))
        addService(Revenue(appContext))
        addService(SettingsManager(appContext))
    }

    fun getServices(): List<MenuContributor> {
        // This hands out the live backing list rather than a copy, so it changes whenever services
        // are added later.
        return services
    }

    fun addService(service: MenuContributor) {
        // Check if the service is allowed to be added for the current application.
        if (!ServiceFilter.isAllowed(appContext, service::class.java)) return

        // Add the service to the list.
        services += service

        // If the service is also an intent receiver, add it to the intent manager.
        if (service is IntentReceiver) {
            appContext.getIntentManager().addReceiver(service)
        }
    }

    /**
     * This returns the first registered service that is an instance of c, subclasses included. It
     * throws IllegalArgumentException when none match, for example when ServiceFilter rejected
     * that service.
     */
    fun <T : MenuContributor> findService(c: Class<T>): T {
        val service = getServices().find { service -> c.isInstance(service) }
                
        return if (service != null) {
            c.cast(service)!!
        } else {
            throw IllegalArgumentException("${c.simpleName} can't be found")
        }
    }
}

/*
 * Registers LogcatWindow as this service's window class and offers a Show action that brings the
 * logcat window forward.
 */
package com.evretor.logcat

import com.evretor.app.core.AppContext
import com.evretor.app.core.Service
import com.evretor.app.ui.UIAction
import com.evretor.app.util.Build

/**
 * Logcat program.
 */
@Build(packages = ["com.evretor.ide", "com.evretor.ide.java"])
class Logcat(appContext: AppContext) : Service(appContext) {
    
    fun getWindowClasses(): List<Class<*>> {
        return listOf(LogcatWindow::class.java)
    }

    @UIAction(label = "Logcat", description = "Show")
    fun Show() {
        // An existing window is reused and shown. Only when none is found is a new one created and
        // given the app context. Both paths then open it.
        var window = appContext.windowManager.findWindow(LogcatWindow::class.java)
        if (window != null) {
            appContext.windowManager.showWindow(window)
        } else {
            window = LogcatWindow()
            window.init(appContext)
        }
        window.open()
    }
}

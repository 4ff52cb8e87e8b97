/*
 * Bottom-docked window that collects JavaScript console messages from browser windows and shows
 * them in a JSLogView. init attaches this window as a listener to every BrowserWindow that is
 * already initialized, and registers a window-added listener so that later browser windows are
 * attached too. Each message is then handed to the log view. A clear action empties the view and
 * records when it did so, and a preference sets the log text size.
 */
package com.daltalin.jsconsole

import android.webkit.ConsoleMessage
import com.daltalin.app.ui.Window
import com.daltalin.app.ui.WindowManager
import com.daltalin.browser.BrowserView
import com.daltalin.browser.BrowserWindow
import com.daltalin.console.ConsoleView
import com.daltalin.ui.Action
import com.daltalin.utils.now
import unnamed.PossibleValues
import unnamed.PreferenceSetting

class JSConsoleWindow : Window(), BrowserView.OnConsoleMessageListener {
    /**
     * This field is marked JVM transient, so Java serialization skips it; init() builds it again.
     */
    @Transient
    private lateinit var logView: JSLogView
    var lastCleared: Long = 0

    override fun getPreferredSlot(): WindowManager.SlotId {
        return WindowManager.SlotId.SLOT_BOTTOM
    }

    override fun init() {
        super.init()
        title = "Console"
        logView = JSLogView(this)
        content = logView
        // Windows that are not yet initialized are skipped here.
        windowManager.allWindows.asSequence()
                .filter { it.isInitialized }
                .mapNotNull {
                    it as? BrowserWindow
                }
                .forEach {
                    it.addOnConsoleMessageListener(this)
                }
        // Covers browser windows opened after this console.
        windowManager.addWindowAddedListener(object : WindowManager.OnWindowAddedListener {
            override fun onWindowAdded(window: Window) {
                if (window is BrowserWindow) {
                    window.addOnConsoleMessageListener(this@JSConsoleWindow)
                }
            }
        })
    }

    override fun onConsoleMessage(message: ConsoleMessage, time: Long): Boolean {
        // The log view's return value is passed back unchanged to the browser.
        return logView.onConsoleMessage(message, time)
    }

    @Action(icon = R.drawable.ic_action_delete,
            title = R.string.action_clear)
    private fun clear() {
        logView.clear()
        // The clear time is kept in a serialized field, unlike logView.
        lastCleared = now()
    }

    /**
     * Size preference under "Logs": the default is 15, and the allowed values run from 10 to 30
     * inclusive.
     */
    @PreferenceSetting(defaultInteger = 15,
            path = "Logs")
    @PossibleValues(possibleIntegers = intArrayOf(10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30))
    fun setTextSize(size: Int) {
        logView.setTextSize(size)
    }

    companion object {
        /**
         * Version used by Java serialization for this window.
         */
        const val serialVersionUID: Long = 2L
    }
}

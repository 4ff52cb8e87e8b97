/*
 * Runs a filtered log stream inside a terminal window. initTerminal types a command built from tag
 * and priority, and changing either property calls restart, which runs that command again. The tag
 * is edited through an EnterTagBar, and the priority through a single-choice dialog whose clicks
 * come back to onClick.
 */
package com.evretor.logcat

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import com.evretor.app.R
import com.evretor.app.core.AppContext
import com.evretor.app.ui.Action
import com.evretor.app.ui.PopupMenu
import com.evretor.app.ui.UIAction
import com.evretor.settings.PossibleValues
import com.evretor.settings.Setting
import com.evretor.terminal.TerminalWindow

/**
 * Terminal window that shows the output of logcat.
 */
class LogcatWindow : TerminalWindow(), DialogInterface.OnClickListener {

    companion object {
        /**
         * Serial Version UID
         */
        private val serialVersionUID : Long = 0
    }
    
    enum class Priority {
        VERBOSE,
        DEBUG,
        INFO,
        WARNING,
        ERROR,
        FATAL
    }

    /**
     * Created on the first SetTag and reused after that. It is transient, so Java serialization of
     * the window leaves it out.
     */
    @Transient private var tagBar: EnterTagBar? = null

    /**
     * Tag to filter logcat by.
     */
    var tag: String = ""
        set(tag) {
            field = tag
            // Runs on every assignment, even of the same value.
            restart()
        }

    /**
     * Only logs with this priority or greater will be shown.
     */
    var priority: Priority = Priority.VERBOSE
        set(priority) {
            field = priority
            restart()
        }

    override fun init() {
        super.init()
        preferredSlot = "com.evretor.app.slot.bottom"
        title = "Logcat"
        setPS1("")
        setKeyboardEnabled(false)

        actionBar.hideActionByLabel("New Terminal")
        actionBar.hideActionByLabel("Restart")
        actionBar.hideActionByLabel("Keys")
    }

    override fun initTerminal() {
        super.initTerminal()
        setColorScheme(0, 0xFFFFFF)
        // An empty tag becomes "*", and the priority adds its first letter. Tag "MyApp" at WARNING
        // ends the command with "*:S MyApp:W". The default empty tag at VERBOSE gives "*:S *:V".
        val t = if (!tag.isEmpty()) tag else "*"
        write("qamarlogcat -v TAG color *:S $t:${priority.name[0]}\r")
    }

    @UIAction(order = -1)
    override fun Close() {
        close()
    }

    @UIAction()
    fun Reset() {
        val process = AppContext.exec("qamarlogcat", "-c")
        try {
            // Waits for the "-c" run to finish before restarting. An interrupt skips the wait, and
            // the window restarts anyway.
            process.waitFor()
        } catch (ex: InterruptedException) {

        }
        restart()
    }

    @UIAction()
    fun Filter(anchor: View) {
        val menu = PopupMenu(appContext.context, anchor)
        menu.addActions(Action.findActionsByPath("Filter", this))
        menu.show()
    }

    @UIAction(description = "Filter")
    fun SetTag() {
        if (tagBar == null)
            tagBar = EnterTagBar(context, this)
        toggleWindowBar(tagBar!!)
    }

    @UIAction(description = "Filter")
    fun SetPriority() {
        val values = ArrayList<String>()
        val priorities = Priority.values()
        for (p in priorities) {
            values.add(p.name)
        }
        val choices = values.toTypedArray<String>()
        var checkedItem = 0
        // Preselects the current priority. The choices follow enum order, so index i matches
        // priorities[i].
        for (i in choices.indices) {
            if (priority == priorities[i]) {
                checkedItem = i
            }
        }
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Select priority")
        builder.setSingleChoiceItems(choices, checkedItem, this)
        builder.create().show()
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        // which is the chosen row, and it works as an enum index because the choices were listed
        // in Priority.values() order.
        priority = Priority.values()[which]
        dialog.dismiss()
    }

    @Setting(category = "Logcat", intValue = 13)
    @PossibleValues(intValues = [10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20])
    override fun setTextSize(textSize: Int) {
        val view = terminalView
        // Nothing is resized while there is no terminal view.
        view?.setTextSize(textSize)
    }
}

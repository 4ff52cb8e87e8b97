package com.evretor.console

import com.evretor.app.core.AppContext
import com.evretor.app.core.Service
import com.evretor.terminal.TerminalWindow

/**
 * Runs a command of the bundled tools (javabuilder, androidbuilder, runscript) in a new terminal
 * window, so its output and input stay with the user.
 */
class Console(appContext: AppContext) : Service(appContext) {

	fun execute(vararg command: String) {
		val terminalWindow = TerminalWindow()
		terminalWindow.init(appContext)
		terminalWindow.open(command.joinToString(" ") { shellQuote(it) } + "\n")
	}

	private fun shellQuote(arg: String): String = "'" + arg.replace("'", "'\\''") + "'"
}

/*
 * Receives view intents for local .html or .htm files and shows each file in an HtmlWindow. A file
 * already shown in an existing window is not opened again. Instead, after a notice to the user,
 * that window is handed back to the app context.
 */
package com.evretor.htmlviewer

import android.content.Intent
import android.widget.Toast
import com.evretor.app.core.AppContext
import com.evretor.app.core.IntentFilter
import com.evretor.app.core.IntentReceiver
import com.evretor.app.core.Service
import com.evretor.app.util.Build
import java.io.File

@Build(packages = [("com.evretor.ide"), ("com.evretor.editor.html")])
class HtmlViewer(appContext: AppContext) : Service(appContext), IntentReceiver {

    /**
     * The path pattern matches names ending in .html or .htm, e.g. docs/index.html.
     */
    @IntentFilter(schemes = ["file"], actions = ["android.intent.action.VIEW"], paths = [".*?\\.(html|htm)"])
    override fun receive(intent: Intent): Boolean {
        // Throws if the intent carries no data URI.
        val file = File(intent.getData()!!.path)
        // Reuse the window that already shows this file
        val windows = appContext.getWindowsByClass(HtmlWindow::class.java)
        for (w in windows) {
            val f = w.file
            // Files compare by their path text, so two different spellings of one location count
            // as different files.
            if (f != null && f == file) {
                Toast.makeText(context, "File already open", Toast.LENGTH_LONG).show()
                appContext.addWindow(w)
                return true
            }
        }
        val w = HtmlWindow()
        w.init(appContext)
        w.open(file)
        // Both branches report the intent as handled.
        return true
    }
}

/*
 * Opens Markdown files. For a view intent on a file path ending in .md or .markdown, it converts
 * the file with the mdtohtml command and shows the HTML in a new HtmlWindow.
 */
package com.evretor.markdownviewer

import android.content.Intent
import com.evretor.app.core.AppContext
import com.evretor.app.core.IntentFilter
import com.evretor.app.core.IntentReceiver
import com.evretor.app.core.Service
import com.evretor.filemanager.FileManager
import com.evretor.htmlviewer.HtmlWindow
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

/**
 * @suppress
 */
class MarkdownViewer (appContext: AppContext) : Service (appContext), IntentReceiver {
    
    @IntentFilter(
        schemes = ["file"],
        actions = [Intent.ACTION_VIEW],
        paths = [".*?\\.(md|markdown)"])
    override fun receive(intent: Intent) : Boolean {
        val uri = intent.data!!
        val path = uri.path
        val file = File(path)

        try {
            // The command's output is buffered in memory and decoded by toString with the platform
            // default charset. It is shown with the file name as the title. An IOException returns
            // false instead of true.
            val process = AppContext.exec("mdtohtml", file.path)
            val os = ByteArrayOutputStream()
            FileManager.copy(process.inputStream, os)
            val window = HtmlWindow()
            window.init(appContext)
            window.title = file.name
            window.loadText(os.toString())
            window.open()
            return true

        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        return false
    }
}

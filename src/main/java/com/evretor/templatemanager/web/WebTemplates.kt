/*
 * Builds a starter HTML page whose indentation follows the editor's HTML/XML indentation setting,
 * and creates empty style sheets, empty scripts and project folders. writeTemplate turns the
 * setting into one indent unit of spaces and nests the head and body lines at one, two or three
 * units. Every write goes through FileManager.writeText, and createWebProject reuses writeTemplate
 * for the folder's page.
 */
package com.evretor.templatemanager.web

import com.evretor.app.core.AppContext
import com.evretor.editor.repeat
import com.evretor.filemanager.FileManager
import com.evretor.settings.SettingsManager

import java.io.File
import java.io.IOException

object WebTemplates 
{

    fun writeTemplate(appContext: AppContext, output: File)
    {
        val settingsManager = appContext.getService(SettingsManager::class.java)
        val sBuilder = StringBuilder()
        var i: Int
        i = 1
        // The setting is cast to Number, so any numeric type works; a value of 0 or less leaves
        // the unit empty and every line starts at column 0.
        val m = (settingsManager["Editor.Html/Xml.Indentation"] as Number).toInt()
        while(i <= m)
        {
            sBuilder.append(" ")
            i++
        }

        // With an indentation of 4, head and body sit at 4 spaces, the meta and title lines at 8,
        // and the "Hello, World!" text inside h1 at 12.
        val template = StringBuilder()
                .append("<!DOCTYPE html>\n\n<html>\n")
                .append(sBuilder).append("<head>\n")
                .append(repeat(sBuilder, 2)).append("<meta http-equiv=\"CONTENT-TYPE\" content=\"text/html; charset=UTF-8\">\n")
                .append(repeat(sBuilder, 2)).append("<title>Hello, World!</title>\n")
                .append(sBuilder).append("</head>\n")
                .append(sBuilder).append("<body>\n")
                .append(repeat(sBuilder, 2)).append("<h1>\n")
                .append(repeat(sBuilder, 3)).append("Hello, World!\n")
                .append(repeat(sBuilder, 2)).append("</h1>\n")
                .append(sBuilder).append("</body>\n")
                .append("</html>\n")


        // A write failure is not caught here; NewWebPageDialog catches the IOException and shows a
        // toast.
        FileManager.writeText(template.toString(), output)
    }

    // The later version's web dialogs create these; a new style sheet or script starts empty.
    @Throws(IOException::class)
    fun createStyleSheet(output: File) = FileManager.writeText("", output)

    @Throws(IOException::class)
    fun createScript(output: File) = FileManager.writeText("", output)

    // A web project is its folder with the starter page as index.html, which the dialog opens.
    @Throws(IOException::class)
    fun createWebProject(appContext: AppContext, folder: File)
    {
        // mkdirs also creates any missing parent folders and does nothing when the folder already
        // exists.
        folder.mkdirs()
        writeTemplate(appContext, File(folder, "index.html"))
    }
}

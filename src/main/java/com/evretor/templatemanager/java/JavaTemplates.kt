/*
 * Builds Java source text for a new class or interface and writes it to a file, and creates the
 * folder layout for a new project. The two public template methods only pick flags and hand off to
 * one private writer. That writer reads the indentation style and width from the SettingsManager
 * service, assembles the text in a StringBuilder, creates missing parent folders, and then writes
 * the text through FileManager.
 */
package com.evretor.templatemanager.java

import com.evretor.app.core.AppContext
import com.evretor.editor.repeat
import com.evretor.filemanager.FileManager
import com.evretor.settings.SettingsManager
import java.io.File

object JavaTemplates {
    fun createProjectFolders(output: File): Boolean {
        // Short-circuits: if the project folder already exists or can't be made, src and libs are
        // not attempted and false is returned.
        return output.mkdir()
                && File(output, "src").mkdir()
                && File(output, "libs").mkdir()
    }

    fun createJavaClass(
        appContext: AppContext,
        Package: String,
        name: String,
        withMain: Boolean,
        output: File
    ) {
        writeSourceFile(appContext, Package, name, withMain, false, output)
    }

    fun createJavaInterface(
        appContext: AppContext,
        Package: String,
        name: String,
        output: File
    ) {
        writeSourceFile(appContext, Package, name, false, true, output)
    }

    private fun writeSourceFile(
        appContext: AppContext,
        packageName: String, name: String,
        withMain: Boolean, isInterface: Boolean,
        output: File
    ) {
        val settingManager = appContext.getService(
            SettingsManager::class.java
        )
        // Both casts throw if the setting is missing or has another type; any value other than
        // "Spaces" selects tabs.
        val useSpaces = (settingManager["Editor.Java.Indentation type"] as String) == "Spaces"
        val indentationN = (settingManager["Editor.Java.Indentation"] as Number).toInt()
        val indentBuffer = StringBuilder()
        // For example, a width of 4 with "Spaces" gives four spaces, and with any other type it
        // gives four tabs.
        for (i in 0 until indentationN) indentBuffer.append(if (useSpaces) ' ' else '\t')
        val indentLevel: CharSequence = indentBuffer
        val template = StringBuilder()
        // Append package if provided
        if (!packageName.isEmpty()) template.append(
            "package " + packageName + ";\n"
        )
        // For a class named Foo with one indent unit this emits "\npublic class Foo {\n", an
        // indented blank line, and then the optional main method.
        template.append('\n').append(if (!isInterface) "public class" else "interface").append(
            StringBuilder().append(" ").append(name).append(" {\n").toString()
        ).append(indentLevel).append("\n")
        if (withMain) {
            template.append("")
                    .append(indentLevel)
                    .append("public static void main(String[] args) {\n")
                    .append("")
                    .append(repeat(indentLevel, 2))
                    .append("System.out.println(\"Hello, World!\");\n")
                    .append("")
                    .append(indentLevel)
                    .append("}\n")
                    .append("")
                    .append(indentLevel)
                    .append('\n')
        }
        template.append("}").append('\n')
        // Creates missing package folders such as src/com/example so that the write has a folder
        // to land in.
        output.parentFile.mkdirs()
        FileManager.writeFile(template.toString(), output)
    }
}

/*
 * Runs Java compile checks for an Android project on a background thread and turns the compiler's
 * text output into Problem entries. Each instance starts its thread in the constructor, and the
 * thread parks until analyse() interrupts it. It then builds either the whole project or, when an
 * editor was given, only that editor's current text. A build first runs aapt to generate resource
 * sources into a temporary directory, then runs ecj with that directory on the source path, parses
 * its messages and passes them to report(). An interrupt that lands during a build abandons it and
 * restarts it; close() ends the loop.
 */
package com.evretor.ide.android

import com.evretor.app.core.AppContext
import com.evretor.app.util.sleep
import com.evretor.app.util.waitOn
import com.evretor.editor.java.JavaEditorWindow
import com.evretor.filemanager.FileManager
import com.evretor.filemanager.Find
import com.evretor.ide.Analyser
import com.evretor.ide.Problem
import com.evretor.packagemanager.PackageManager
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.regex.Pattern

class AndroidAnalyser : Analyser, Runnable {

    private var closed: Boolean = false
    /**
     * The worker is created with this object as its Runnable, so run() below is what both
     * constructors start.
     */
    private val thread = Thread(this)
    private var project: AndroidProject? = null
    private var editor: JavaEditorWindow? = null

    constructor(project: AndroidProject) {
        this.project = project
        thread.start()
    }

    constructor(project: AndroidProject, editor: JavaEditorWindow) {
        this.project = project
        this.editor = editor
        thread.start()
    }

    /**
     * Joins the path of every entry in libs with ':' into a classpath; for example libs/a.jar and
     * libs/b.jar give "<dir>/libs/a.jar:<dir>/libs/b.jar". Null means there is no libs directory
     * or it is empty, and then no -classpath is passed.
     */
    private fun getLibraryClasspath(): String? {
        val libsDir = File(project!!.directory, "libs")
        if (!libsDir.exists())
            return null
        val children = libsDir.listFiles()
        if (children.isEmpty())
            return null
        val buffer = StringBuilder()
        children.forEach { buffer.append(it.path).append(':') }
        // Drops the separator appended after the last entry.
        buffer.deleteCharAt(buffer.length - 1)
        return buffer.toString()
    }

    override fun analyse() {
        if (closed)
            throw IllegalStateException("Analyser has been closed")
        // Wakes the worker by interrupting it: while it waits this starts a build, and during a
        // build it cancels the current one so it restarts with fresh input.
        thread.interrupt()
    }

    override fun run() {
        // Without both tools the thread ends here for good, and later analyse() calls interrupt a
        // thread that has already finished.
        if (!PackageManager.isInstalled("ecj") || !PackageManager.isInstalled("aapt"))
            return
        synchronized(this) {
            try {
                waitOn(this)
            } catch (ignore: InterruptedException) {
            }
        }
        // running is true from the start of a build until it finishes without interruption, after
        // which the thread waits for the next analyse() or close().
        while (!closed) {
            running = true
            try {
                if (editor != null)
                    buildEditorFile()
                else
                    buildProject()
            } catch (ignore: InterruptedException) {
                // An interrupt during a build drops that build and starts a new one after a short
                // pause, so a burst of analyse() calls leads to a rerun rather than a finished
                // stale result; running stays true across the retry.
                sleep(1500)
                continue
            }
            running = false
            synchronized(this) {
                try {
                    waitOn(this)
                } catch (ignore: InterruptedException) {
                }
            }
        }
    }

    override fun close() {
        // The flag is set before interrupting so the woken loop sees it and exits instead of
        // building again, and later analyse() calls throw.
        closed = true
        thread.interrupt()
    }

    @Throws(InterruptedException::class)
    private fun buildProject() {
        // Generated sources go to a per-project temp directory keyed on the project's hash code,
        // so repeated builds reuse the same place.
        val tempGen = File(AppContext.tmpDir, "gen" + project!!.hashCode())
        val projectDir = project!!.directory
        // aapt runs in the project directory so the relative assets, res and AndroidManifest.xml
        // paths resolve; -J puts the generated sources in tempGen for ecj to find.
        val aapt = AppContext.exec(
                projectDir,
                "aapt",
                "package",
                "-f",
                "-m",
                "-A",
                "assets",
                "-S",
                "res",
                "-J",
                tempGen.path,
                "-M",
                "AndroidManifest.xml",
                "-I",
                AppContext.qamarLib + "/android.jar")
        try {
            // aapt's output is read and discarded before waitFor so the process cannot stall on a
            // full output pipe.
            FileManager.copy(aapt.inputStream, ByteArrayOutputStream())
        } catch (e: IOException) {
            e.printStackTrace()
        }
        aapt.waitFor()
        val list = ArrayList<String>(5)
        list.add("ecj")
        // -8 selects Java 8 source level and -d none makes ecj report diagnostics without writing
        // class files.
        list.add("-8")
        list.add("-d")
        list.add("none")
        list.add("-sourcepath")
        // Both the real sources and the generated ones are on the source path, joined with ':'.
        list.add(project!!.directory.path + "/src:" + tempGen.path)
        val cp = getLibraryClasspath()
        if (cp != null) {
            list.add("-classpath")
            list.add(cp)
        }
        // Every .java file under the project directory is compiled, not only those under src.
        var files = Find.findFiles(project!!.directory, ".*\\.java")
        for (file in files)
            list.add(file.path)
        val ecj = AppContext.exec(*list.toTypedArray());
        val messages = ByteArrayOutputStream()
        try {
            FileManager.copy(ecj.inputStream, messages)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        ecj.waitFor()
        // Groups: severity, source path, line number, message text
        val myRegex = "\\d+\\. (WARNING|ERROR) in (.+?) \\(at line (\\d+)\\)(?:.|\\n)+?\\^+\\n(.+)"
        val matcher = Pattern.compile(myRegex).matcher(messages.toString())
        val result = ArrayList<Problem>()
        while (matcher.find()) {
            val file = File(matcher.group(2))
            // ecj counts lines from 1; Problem takes them from 0.
            val line = Integer.parseInt(matcher.group(3)) - 1
            val message = matcher.group(4)
            // The regex admits only WARNING or ERROR, so the else branch is not reached through
            // this matcher.
            val severity = when (matcher.group(1)) {
                "ERROR" -> Problem.Type.ERROR
                "WARNING" -> Problem.Type.WARNING
                else -> throw IllegalArgumentException("Unknown problem type " + matcher.group(1))
            }
            result.add(Problem(severity, message, file, line))
        }
        // Reported once per finished build, as an empty list when nothing matched.
        report(result)
    }

    @Throws(InterruptedException::class)
    private fun buildEditorFile() {
        // Create a directory for gen
        val tempDir = File(AppContext.tmpDir, editor!!.hashCode().toString())
        // The temp directory is keyed on the editor's hash code so each editor gets its own copy
        // location.
        tempDir.mkdir()

        // The copy keeps the editor file's name, since Java requires a public class to sit in a
        // file of the same name.
        val file = File(tempDir, editor!!.uri!!.lastPathSegment)

        // Write code in editor to file
        val stream = ByteArrayInputStream(editor!!.text!!.toString().toByteArray())
        var fileStream: FileOutputStream? = null
        try {
            fileStream = FileOutputStream(file)
            FileManager.copy(stream, fileStream)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Closing runs even if the copy failed, so the handle is released before ecj reads the
            // file.
            try {
                if (fileStream != null)
                    fileStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }

        // aapt writes its generated sources into the same temp directory that holds the buffer
        // copy.
        val aapt = AppContext.exec(
                project!!.directory,
                "aapt",
                "package",
                "-f",
                "-m",
                "-A",
                "assets",
                "-S",
                "res",
                "-J",
                tempDir.path,
                "-M",
                "AndroidManifest.xml",
                "-I",
                AppContext.qamarLib + "/android.jar")
        try {
            FileManager.copy(aapt.inputStream, ByteArrayOutputStream())
        } catch (e: IOException) {
            e.printStackTrace()
        }
        aapt.waitFor()

        val list = ArrayList<String>()
        list.add("ecj")
        list.add("-8")
        list.add("-d")
        list.add("none")
        list.add("-sourcepath")
        list.add(project!!.directory.path + "/src:" + tempDir.path)
        val cp = getLibraryClasspath()
        if (cp != null) {
            list.add("-classpath")
            list.add(cp)
        }
        // Only the buffer copy is named for compilation; other project classes are pulled in
        // through the source path as needed.
        list.add(file.path)
        val ecj = AppContext.exec(*list.toTypedArray());
        val messages = ByteArrayOutputStream()
        try {
            FileManager.copy(ecj.inputStream, messages)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        ecj.waitFor()

        // Groups: severity, source path, line number, message text
        val myRegex = "\\d+\\. (WARNING|ERROR) in (.+?) \\(at line (\\d+)\\)(?:.|\\n)+?\\^+\\n(.+)"
        val matcher = Pattern.compile(myRegex).matcher(messages.toString())
        val result = ArrayList<Problem>()
        while (matcher.find()) {
            val prbFileName = matcher.group(2)
            // Problems in the buffer copy are mapped back to the editor's real file so they show
            // against the file being edited; problems in other files keep the path ecj printed.
            val prbFile = if (prbFileName == file.path)
                editor!!.file!!
            else
                File(prbFileName)
            val line = Integer.parseInt(matcher.group(3)) - 1
            val message = matcher.group(4)
            val severity = when (matcher.group(1)) {
                "ERROR" -> Problem.Type.ERROR
                "WARNING" -> Problem.Type.WARNING
                else -> throw IllegalArgumentException("Unknown problem type " + matcher.group(1))
            }
            result.add(Problem(severity, message, prbFile, line))
        }
        report(result)
    }
}

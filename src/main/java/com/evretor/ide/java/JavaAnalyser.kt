/*
 * Runs the ecj compiler on a background thread and turns its text output into Problem entries,
 * which it passes to report. Each constructor starts the thread, which waits until analyse()
 * interrupts it. It then checks the editor text within the project, the whole project, or a lone
 * editor file, depending on which of project and editor were given. If a check is interrupted with
 * InterruptedException, it is abandoned, and after a 1.5 second pause it starts over. close() sets
 * closed and interrupts the thread so the loop exits; analyse() after that throws.
 */
package com.evretor.ide.java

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

class JavaAnalyser: Analyser, Runnable {

	constructor(editor: JavaEditorWindow) {
		this.editor = editor
		thread.start()
	}

	constructor(project: JavaProject) {
		this.project = project
		thread.start()
	}

	constructor(project: JavaProject, editor: JavaEditorWindow) {
		this.project = project
		this.editor = editor
		thread.start()
	}

	private var editor: JavaEditorWindow? = null
	private var project: JavaProject? = null
	private var closed: Boolean = false
	/**
	 * Property initialisers run before the constructor bodies, so thread already exists when each
	 * constructor calls start().
	 */
	private val thread = Thread(this)

	/**
	 * Joins every entry of the project's libs directory with ':' separators; entries a.jar and
	 * b.jar give ".../libs/a.jar:.../libs/b.jar". Returns null when the directory is missing or
	 * empty, and callers then omit -classpath.
	 */
	private fun buildClasspath(): String? {
		val libDir = File(project!!.getDirectory(), "libs")
		if (!libDir.exists())
			return null

		val libs = libDir.listFiles()
		if (libs.size == 0)
			return null

		val sb = StringBuilder()
		for (lib in libs) {
			sb.append(lib.path)
			sb.append(':')
		}

		sb.deleteCharAt(sb.length - 1) // remove an extra colon
		return sb.toString()
	}

	override fun analyse() {
		if (closed)
			throw IllegalStateException("Analyser has been closed")

		// Wakes the worker: it either ends the wait in run() or makes a check that is already
		// running start over.
		thread.interrupt()
	}

	override fun run() {
		// Without ecj installed the thread ends here, so analyse() calls produce nothing.
		if (!PackageManager.isInstalled("ecj"))
			return

		synchronized(this) {
			try {
				waitOn(this)
			} catch (e: InterruptedException) {}
		}

		while (!closed) {
			running = true
			try {
				if (project != null && editor != null)
					checkEditorInProject()
				else if (project != null)
					checkProject()
				else
					checkEditorFile()
			} catch (e: InterruptedException) {
				// running stays true during this pause because the loop goes straight back into a
				// new check instead of waiting.
				sleep(1500)
				continue
			}
			running = false

			synchronized(this) {
				try {
					waitOn(this)
				} catch (e: InterruptedException) {}
			}
		}
	}

	override fun close() {
		closed = true
		thread.interrupt()
	}

	private fun checkEditorInProject() {
		val tmpDir = AppContext.getTmpDir()
		val file = File(tmpDir, "${editor!!.hashCode()}/${editor!!.uri!!.lastPathSegment}")
		file.parentFile!!.mkdir()

		// write editor's content to a temporary file
		val text = editor!!.text!!.toString()
		val tmpStream = ByteArrayInputStream(text.toByteArray())
		try {
			FileOutputStream(file).use {
				FileManager.copyStream(tmpStream, it)
			}
		} catch (e: IOException) {
			e.printStackTrace()
		}

		// -sourcepath lets ecj resolve other project classes from src while only the temp copy is
		// named, and -d none keeps ecj from writing class files.
		val commandArgs = arrayListOf<String>("ecj", "-8", "-d", "none", "-sourcepath", "${project!!.getDirectory().path}/src")
		buildClasspath()?.let {
			commandArgs.add("-classpath")
			commandArgs.add(it)
		}
		commandArgs.add(file.path)

		// run ecj
		val process = AppContext.exec(*commandArgs.toTypedArray())

		// parse output
		val output = ByteArrayOutputStream()
		try {
			FileManager.copyStream(process.inputStream, output)
		} catch (e: IOException) {
			e.printStackTrace()
		}
		// Output is read to the end before waitFor, so the process isn't stalled on a full pipe
		// while waitFor blocks.
		process.waitFor()

		// Group 1 is the severity, group 2 the path and group 3 the 1-based line. The pattern then
		// lazily skips to the first caret line, and the line after it is group 4, the message.
		val pattern = Pattern.compile("\\d+\\. (WARNING|ERROR) in (.+?) \\(at line (\\d+)\\)(?:.|\\n)+?\\^+\\n(.+)")
		val matches = pattern.matcher(output.toString())
		val problems = arrayListOf<Problem>()

		while (matches.find()) {
			var path = matches.group(2)
			// Problems in the temp copy are attributed to the editor's real file; other paths are
			// kept as ecj printed them.
			val sourceFile = if (path == file.path) editor!!.file!! else File(path)
			val line = matches.group(3).toInt() - 1
			val message = matches.group(4)
			val type = when (matches.group(1)) {
				"ERROR" -> Problem.Type.ERROR
				"WARNING" -> Problem.Type.WARNING
				else -> throw IllegalArgumentException("Unknown problem type ${matches.group(1)}") // should never happen
			}
			problems.add(Problem(type, message, sourceFile, line))
		}

		report(problems)
	}

	private fun checkProject() {
		val commandArgs = arrayListOf<String>("ecj", "-8", "-d", "none", "-sourcepath", "${project!!.getDirectory().path}/src")
		buildClasspath()?.let {
			commandArgs.add("-classpath")
			commandArgs.add(it)
		}
		// Checks every .java file that Find reports anywhere under the project directory.
		for (file in Find.findFiles(project!!.getDirectory(), ".*\\.java"))
			commandArgs.add(file.path)

		// run ecj
		val process = AppContext.exec(*commandArgs.toTypedArray())

		// parse output
		val output = ByteArrayOutputStream()
		try {
			FileManager.copyStream(process.inputStream, output)
		} catch (e: IOException) {
			e.printStackTrace()
		}
		process.waitFor()

		val pattern = Pattern.compile("\\d+\\. (WARNING|ERROR) in (.+?) \\(at line (\\d+)\\)(?:.|\\n)+?\\^+\\n(.+)")
		val matches = pattern.matcher(output.toString())
		val problems = arrayListOf<Problem>()

		while (matches.find()) {
			val sourceFile = File(matches.group(2))
			val line = matches.group(3).toInt() - 1
			val message = matches.group(4)
			val type = when (matches.group(1)) {
				"ERROR" -> Problem.Type.ERROR
				"WARNING" -> Problem.Type.WARNING
				else -> throw IllegalArgumentException("Unknown problem type ${matches.group(1)}") // should never happen
			}
			problems.add(Problem(type, message, sourceFile, line))
		}

		report(problems)
	}

	private fun checkEditorFile() {
		val tmpDir = AppContext.getTmpDir()
		val file = File(tmpDir, "${editor!!.hashCode()}/${editor!!.uri!!.lastPathSegment}")
		file.parentFile!!.mkdir()

		// write editor's content to a temporary file
		val text = editor!!.text!!.toString()
		val tmpStream = ByteArrayInputStream(text.toByteArray())
		try {
			FileOutputStream(file).use {
				FileManager.copyStream(tmpStream, it)
			}
		} catch (e: IOException) {
			e.printStackTrace()
		}

		// There is no -sourcepath or -classpath here; only the temp copy is passed.
		val commandArgs = arrayListOf<String>("ecj", "-8", "-d", "none", file.path)

		// run ecj
		val process = AppContext.exec(*commandArgs.toTypedArray())

		// parse output
		val output = ByteArrayOutputStream()
		try {
			FileManager.copyStream(process.inputStream, output)
		} catch (e: IOException) {
			e.printStackTrace()
		}
		process.waitFor()

		val pattern = Pattern.compile("\\d+\\. (WARNING|ERROR) in (.+?) \\(at line (\\d+)\\)(?:.|\\n)+?\\^+\\n(.+)")
		val matches = pattern.matcher(output.toString())
		val problems = arrayListOf<Problem>()

		while (matches.find()) {
			var path = matches.group(2)
			val sourceFile = if (path == file.path) editor!!.file!! else File(path)
			val line = matches.group(3).toInt() - 1
			val message = matches.group(4)
			val type = when (matches.group(1)) {
				"ERROR" -> Problem.Type.ERROR
				"WARNING" -> Problem.Type.WARNING
				else -> throw IllegalArgumentException("Unknown problem type ${matches.group(1)}") // should never happen
			}
			problems.add(Problem(type, message, sourceFile, line))
		}

		report(problems)
	}
}

/*
 * Represents one Java project directory, shared per root through a companion cache, with a
 * background analyser and a reference-counted index process. getOrCreate finds the root, reuses or
 * builds the instance, and counts one open. Each open must be balanced by close(); only the last
 * close calls super.close() and destroys the index process. Construction registers a destroy
 * listener that drops the project from the cache, and it starts a project-wide analysis at once.
 */
package com.evretor.ide.java

import com.evretor.app.core.AppActivity
import com.evretor.app.core.AppContext
import com.evretor.console.Console
import com.evretor.editor.java.index.DatabaseIndex
import com.evretor.filemanager.FileManager
import com.evretor.ide.Project
import java.io.Closeable
import java.io.File
import java.io.IOException

class JavaProject private constructor(appContext: AppContext, private val dir: File) : Project(appContext), AppActivity.OnDestroyListener, Closeable {

	private var indexProcess: Process? = null
	private val index: DatabaseIndex
	private var openCount = 0

	init {
		appContext.addDestroyListener(this)

		val indexDir = "${DatabaseIndex.indexDir}/${dir.path.replace('/', '@')}.index"
		index = DatabaseIndex(indexDir)

		analyser = JavaAnalyser(this)
		analyser!!.analyse()
	}

	companion object {

		private const val TAG = "JavaProject"
		
		private val projects = HashMap<File, JavaProject>()

		fun getOrCreate(appContext: AppContext, file: File): JavaProject? {
			val projectRoot = findProjectRoot(file) ?: return null
			val project = projects.getOrPut(projectRoot) { JavaProject(appContext, projectRoot) }
			project.openIndex()
			return project
		}
	}

	fun getIndex(): DatabaseIndex {
		return index
	}

	override fun start() {
		val console = appContext.getService(Console::class.java)!!
		console.execute("javabuilder", "-r", dir.path)
	}

	fun openIndex() {
		openCount++
		if (openCount == 1) {
			val indexDir = File(DatabaseIndex.indexDir, "${dir.path.replace('/', '@')}.index")
			indexProcess = AppContext.exec(dir, "index", "-k", "src", "libs", indexDir.path)
			Thread {
				try {
					FileManager.copyStream(indexProcess!!.inputStream, System.out)
				} catch (e: IOException) {
					e.printStackTrace()
				}
			}.start()
		}
	}

	override fun close() {
		openCount--

		if (openCount != 0)
			return 

		super.close()
		indexProcess!!.destroy()
	}
	
	override fun onDestroy() {
		projects.remove(dir)
	}
	
	fun getDirectory(): File {
		return dir
	}
}

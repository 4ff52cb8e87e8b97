/*
 * Represents one Android project directory, shared by callers through a cache keyed on the project
 * root. getOrCreate() returns the cached instance or builds one, and then calls open(). open() and
 * close() keep a count, starting the index process on the first open and destroying it once the
 * count falls back to zero. Construction also sets up the project's index and, on API 21 or later,
 * starts an analyser and asks it for a first run.
 */
package com.evretor.ide.android

import android.os.Build
import android.widget.Toast
import com.evretor.app.core.AppActivity
import com.evretor.app.core.AppContext
import com.evretor.console.Console
import com.evretor.editor.java.index.DatabaseIndex
import com.evretor.filemanager.FileManager
import com.evretor.ide.Project
import com.evretor.ide.java.JavaUtils
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.util.HashMap

class AndroidProject private constructor(appContext: AppContext, val directory: File) : Project(appContext), AppActivity.OnDestroyListener, Closeable {

    private var openCount: Int = 0
    private var indexProcess: Process? = null
    val index: DatabaseIndex

    init {
        this.appContext.addDestroyListener(this)
        val indexFileName = directory.path.replace('/', '@') + ".index"
        index = DatabaseIndex(DatabaseIndex.indexDir + "/" + indexFileName)
        if (Build.VERSION.SDK_INT >= 21) {
            analyser = AndroidAnalyser(this)
            analyser!!.analyse()
        }
    }

    override fun start() {
        if (Build.VERSION.SDK_INT < 21) {
            Toast.makeText(context, "Android apps are not supported on this device", Toast.LENGTH_LONG).show()
            return;
        }
        appContext.getService(Console::class.java).execute("androidbuilder", "-i", directory.path)
    }

    fun open() {
        openCount++
        if (openCount == 1) {
            val indexDir = File(DatabaseIndex.indexDir, directory.path.replace('/', '@') + ".index")
            indexProcess = AppContext.exec(directory, "index", "-k", "src", "libs", "gen", indexDir.path)
            // Index output is copied to System.out on its own thread so the process does not block
            // on a full pipe and open() does not wait for it.
            Thread(Runnable {
                try {
                    FileManager.copy(indexProcess!!.inputStream, System.out)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }).start()
        }
    }

    override fun close() {
        // Only the close() that brings the count to zero shuts things down; earlier ones just
        // lower the count.
        openCount--
        if (openCount != 0) return
        super.close()
        indexProcess!!.destroy()
    }

    override fun onDestroy() {
        // Dropping the cache entry means a later getOrCreate() builds a fresh project for this
        // directory.
        projects.remove(directory)
    }

    companion object {
        private val TAG = "AndroidProject"
        private val projects = HashMap<File, AndroidProject>()
        fun getOrCreate(appContext: AppContext, file: File): AndroidProject? {
            val root = findProjectRoot(file)
            if (root != null) {
                var project = projects[root]
                if (project == null) {
                    project = AndroidProject(appContext, root)
                    projects[root] = project
                }
                // Every successful call counts as an open, so each caller must pair it with
                // close().
                project.open()
                return project
            }
            return null
        }
    }
}

/*
 * Represents an Android app project rooted at a directory and shares one instance per root through
 * a static map. obtain finds the root, reuses or creates the instance and calls open, which counts
 * opens. The first open creates the src, libs and gen folders, then in the background runs aapt
 * and starts a source indexer that writes to this project's index file. close lowers the count and
 * interrupts the indexer thread once it reaches zero. run either shows a toast on old devices or
 * sends an androidbuilder command to the console service.
 */
package com.daltalin.ide.android

import android.os.Build
import android.widget.Toast
import com.daltalin.app.core.AppActivity
import com.daltalin.app.core.AppContext
import com.daltalin.console.Console
import com.daltalin.ide.Project
import com.daltalin.lang.java.index.DatabaseIndex
import com.daltalin.utils.runInBackground
import java.io.Closeable
import java.io.File
import java.util.HashMap
import unnamed.ProjectLocator
import unnamed.SourceIndexer

class AndroidProject(context: AppContext, val directory: File) : Project(context), Closeable, AppActivity.OnDestroyListener {
    private var openCount = 0
    private var thread: Thread? = null
    val index: DatabaseIndex

    init {
        index = DatabaseIndex("${DatabaseIndex.indexDirectory()}/${directory.path.replace('/', '@')}.index")
        context.addDestroyListener(this)
    }

    override fun close() {
        super.close()
        // This count pairs with the increment in open(), and only the last close stops the
        // indexer; thread is null until the background task has started it.
        openCount--
        if (openCount == 0) {
            thread?.interrupt()
        }
    }

    override fun run() {
        // Versions below API 21 get a toast instead of a build.
        if (Build.VERSION.SDK_INT < 21) {
            Toast.makeText(context, "Android apps are not supported on this device", Toast.LENGTH_LONG).show()
        } else {
            context.findService(Console::class.java)
                    .execute(arrayOf("androidbuilder", "-i", directory.path))
        }
    }

    fun open() {
        openCount++
        if (openCount != 1) return
        val src = File(directory, "src")
        src.mkdirs()
        val libs = File(directory, "libs")
        libs.mkdirs()
        val gen = File(directory, "gen")
        gen.mkdirs()
        runInBackground {
            // Generate R.java into "gen" before indexing the sources
            try {
                AppContext.exec(directory, "aapt", "package",
                                "-f", "-m",
                                "-A", "assets",
                                "-S", "res",
                                "-J", "gen",
                                "-M", "AndroidManifest.xml",
                                "-I", AppContext.cacheDir + "/android.jar")
                        .waitFor()
            } catch (e: Exception) {
                // A failed aapt run is only logged, and indexing still starts, so gen may lack
                // R.java.
                e.printStackTrace()
            }
            // Kept so that close() can interrupt the indexer.
            this@AndroidProject.thread = SourceIndexer.start(arrayOf(src, libs, gen), index.file)
        }
    }

    override fun onDestroy() {
        // Dropping the entry makes the next obtain for this root build a fresh instance.
        projects.remove(directory)
    }

    companion object {
        /**
         * Keyed by the project root found by ProjectLocator, not by the file that was passed in.
         */
        private val projects = HashMap<File, AndroidProject>()

        /**
         * Returns null when no project root is found; every non-null result has had open() called,
         * so the caller owes a matching close().
         */
        fun obtain(context: AppContext, file: File): AndroidProject? =
                ProjectLocator.findProjectRoot(file)?.let { f ->
                    projects[f]
                            ?: AndroidProject(context, f).also {
                                projects[f] = it
                            }
                }?.apply {
                    open()
                }
    }

}

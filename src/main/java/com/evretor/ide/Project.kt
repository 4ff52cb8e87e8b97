/*
 * Base class for a project bound to an AppContext. It tracks open code editor windows and
 * breakpoints in sets and may own an Analyser, which close shuts down; subclasses implement start.
 * findProjectRoot walks up from a file to the nearest directory that contains a "src" entry.
 */
package com.evretor.ide

import android.content.Context
import com.evretor.app.core.AppContext
import com.evretor.editor.code.CodeEditorWindow
import java.io.Closeable
import java.io.File
import java.util.HashSet

abstract class Project(val appContext: AppContext): Closeable {

    val context: Context get() = appContext.context

    var analyser: Analyser? = null
    private val windows = HashSet<CodeEditorWindow>()
    /**
     * Breakpoint equality makes adding a second breakpoint at the same file and line a no-op.
     */
    private val breakpoints = HashSet<Breakpoint>()


    abstract fun start()

    /**
     * Returns false when no windows are tracked.
     */
    fun hasModifiedWindows(): Boolean {
        for (window in windows) {
            if (window.isModified)
                return true
        }
        return false
    }

    fun addWindow(window: CodeEditorWindow) {
        windows.add(window)
    }

    fun removeWindow(window: CodeEditorWindow) {
        windows.remove(window)
    }

    fun addBreakpoint(breakpoint: Breakpoint) {
        breakpoints.add(breakpoint)
    }

    fun removeBreakpoint(breakpoint: Breakpoint) {
        breakpoints.remove(breakpoint)
    }

    /**
     * Only the analyser is closed; the window and breakpoint sets are left as they are.
     */
    override fun close() {
        analyser?.close()
    }

    companion object {
        /**
         * For /p/src/Main.kt the method checks /p/src/Main.kt/src, then /p/src/src, then /p/src,
         * and returns /p. It returns null once the path has no parent left.
         */
        fun findProjectRoot(file: File?): File? {
            var file = file
            while (file != null) {
                if (File(file, "src").exists())
                    return file
                file = file.parentFile
            }
            return null
        }
    }
}

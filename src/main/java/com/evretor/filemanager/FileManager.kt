package com.evretor.filemanager

import android.content.Intent
import android.net.Uri
import android.os.Environment
import com.evretor.app.core.AppContext
import com.evretor.app.core.Service
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.io.OutputStream

/**
 * The file service: opens files through the registered receivers and knows the file window's
 * folder; its companion holds the file helpers, the conflict choices and the listing options.
 */
class FileManager(appContext: AppContext) : Service(appContext) {

    interface OnFileConflictListener {
        /** Returns the conflict choices for copying src onto the existing dest. */
        fun resolveConflict(src: PathNode, dest: File): Int
    }

    interface OnProgressListener {
        fun addProcessedBytes(bytes: Long)
    }

    interface OnFileOperationFinishedListener {
        fun onFileOperationFinished()
    }

    interface OnNodeFoundListener {
        fun onNodeFound(node: PathNode)
    }

    /**
     * Hands the file to the first receiver that takes a view intent for it, else to another app.
     */
    fun openFile(file: File) {
        appContext.intentManager.dispatch(Intent(Intent.ACTION_VIEW, Uri.fromFile(file)), true)
    }

    fun open(file: File) = openFile(file)

    fun getUriForFile(file: File): Uri = Uri.fromFile(file)

    fun getUri(file: File): Uri = getUriForFile(file)

    /** The folder the file window shows, or the home folder without one. */
    fun currentFolder(): File = appContext.findWindow(FileWindow::class.java)?.file ?: File(getHomeDir())

    fun getCurrentDirectory(): File = currentFolder()

    /** Bit flags of a conflict choice; a dialog's apply-to-all answer adds 8. */
    object ConflictChoices {
        fun overwrite() = overwriteAction
        fun skip() = skipAction
        fun rename() = renameAction

        /** The first "name (n).ext" beside file that does not exist. */
        fun nextFreeName(file: File): File {
            val name = removeExtension(file.name)
            val ext = if (file.name.contains('.')) "." + file.name.substringAfterLast('.') else ""
            var n = 1
            var next: File
            do {
                next = File(file.parentFile, "$name ($n)$ext")
                n++
            } while (next.exists())
            return next
        }
    }

    companion object {
        const val overwriteAction = 1
        const val skipAction = 2
        const val renameAction = 4
        // Merging folders copies into the existing one, as overwriting does.
        const val mergeAction = overwriteAction

        @JvmField
        val INTERNAL_STORAGE: String = Environment.getExternalStorageDirectory().path

        var showHidden = false
        var sortOrder = "Ascending"

        fun isShowingHiddenFiles() = showHidden

        fun showHiddenFiles(show: Boolean) {
            showHidden = show
        }

        fun getHomeDir(): String = AppContext.home

        fun getStoragePath(): String = INTERNAL_STORAGE

        /** The text after the last dot, in lower case; empty without one. */
        fun getExtension(name: String?): String {
            if (name == null || !name.contains('.')) return ""
            return name.substringAfterLast('.').lowercase()
        }

        fun getExtension(file: File) = getExtension(file.name)

        fun fileExtension(name: String) = getExtension(name)

        fun getNodeExtension(node: PathNode) = getExtension(node.name)

        fun removeExtension(name: String) = if (name.contains('.')) name.substringBeforeLast('.') else name

        fun getFileName(uri: Uri): String = uri.lastPathSegment ?: ""

        /** A folder's size is the sum of its files'. */
        fun getFileSize(file: File): Long {
            if (!file.isDirectory) return file.length()
            return file.listFiles()?.sumOf { getFileSize(it) } ?: 0
        }

        /**
         * Calls the listener for each node under node whose name the regex finds a match in. An
         * interrupt of the searching thread ends the search with InterruptedException.
         */
        fun search(regex: String, node: PathNode, listener: OnNodeFoundListener) {
            val pattern = Regex(regex)
            for (child in node.children) {
                if (Thread.interrupted()) throw InterruptedException()
                if (pattern.containsMatchIn(child.name)) listener.onNodeFound(child)
                if (child.isDirectory) search(regex, child, listener)
            }
        }

        fun deleteRecursive(file: File) = file.deleteRecursively()

        fun deleteFile(file: File) = deleteRecursive(file)

        fun delete(file: File) = deleteRecursive(file)

        fun deleteDir(dir: File) = deleteRecursive(dir)

        /** Copies a file or a folder with its contents; false if any of it fails. */
        fun copy(src: File, dest: File): Boolean {
            return try {
                src.copyRecursively(dest, overwrite = true)
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        fun copyFile(src: File, dest: File) = copy(src, dest)

        /** Copies the rest of input to output; neither stream is closed. */
        fun copy(input: InputStream, output: OutputStream) {
            input.copyTo(output)
        }

        fun copyStream(input: InputStream, output: OutputStream) = copy(input, output)

        fun writeTo(input: InputStream?, output: OutputStream) = copy(input!!, output)

        /** Writes the text to the stream and closes it. */
        fun writeTo(text: CharSequence, output: OutputStream) {
            output.use { it.write(text.toString().toByteArray()) }
        }

        fun writeString(text: String, output: OutputStream) = writeTo(text, output)

        /** Writes the text to the file, making its missing folders (qpm's packages/<name>/info.json). */
        fun writeText(text: CharSequence, file: File) {
            file.parentFile?.mkdirs()
            file.writeText(text.toString())
        }

        fun writeFile(text: String, file: File) = writeText(text, file)

        fun write(text: String, file: File) = writeText(text, file)

        fun readFile(file: File): String = file.readText()

        fun readText(file: File) = readFile(file)

        /** Reads the stream to its end. */
        fun readStream(input: InputStream): String {
            val out = ByteArrayOutputStream()
            copy(input, out)
            return out.toString()
        }

        fun readStreamAsString(input: InputStream) = readStream(input)
    }
}

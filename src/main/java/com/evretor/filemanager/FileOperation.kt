/*
 * Runs a copy, cut or delete over a queue of path nodes on a background thread and reports
 * progress through a dialog or a notification. start2 rejects a destination that lies inside a
 * source, then runOperation submits a size-summing task and one task per top-level node; copy and
 * move recurse by submitting a new task for each child, and each copied chunk is added to
 * processedSize. The starting thread polls isFinished every 500 ms and refreshes the UI through
 * AppContext.post. A worker that meets an existing destination blocks in resolveConflict until
 * FileConflictDialog calls onUserPromptFinished, and a cut deletes its sources only after
 * finishing without failure or cancel.
 */
package com.evretor.filemanager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.evretor.app.core.AppContext
import com.evretor.app.util.showToast
import com.evretor.app.util.sumByLong
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayDeque
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Future

/**
 * operationType must be non-zero before start2, because runOperation throws on 0; nodes,
 * destination and finishedListener are read once the work starts.
 */
class FileOperation(val appContext: AppContext) : FileConflictDialog.OnUserPromptFinishedListener,
    FileManager.OnFileConflictListener, FileManager.OnProgressListener {
    val context: Context = appContext.context
    /**
     * updateProgressUi shows no dialog or notification until 500 ms have passed since this value.
     */
    val startTimeNanos: Long = System.nanoTime()
    val startTimeMillis: Long = System.currentTimeMillis()
    val nodes: ArrayDeque<PathNode> = ArrayDeque()
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Futures are added from worker threads too, because copyNode and moveNode call processNode
     * for every child.
     */
    private val tasks: CopyOnWriteArrayList<Future<Unit>> = CopyOnWriteArrayList()
    /**
     * Last conflict answers, kept apart for directory pairs and file pairs; once an answer carries
     * applyAllFlag it is reused without asking again.
     */
    private var dirConflictChoice = 0
    private var fileConflictChoice = 0
    /**
     * Written by onUserPromptFinished just before it wakes the worker waiting in resolveConflict.
     */
    private var promptResult = 0
    var finishedListener: FileManager.OnFileOperationFinishedListener? = null
    var totalSize: Long = 0
    var currentNode: PathNode? = null
    var destination: File? = null
    // 1: copy, 2: cut, 3: delete
    var operationType = 0
    /**
     * The size-summing Future; it stays null for delete, so isTaskDone is false for the whole of a
     * delete.
     */
    private var task: Future<Unit>? = null
    var processedSize: Long = 0
        private set
    private var canceled = false
    private var failed = false
    private var progressDialog: FileOperationDialog? = null
    private var notification: FileOperationNotif? = null
    private var conflictDialog: FileConflictDialog? = null
    /**
     * Serializes resolveConflict so that only one conflict dialog is open and only one worker
     * waits for it at a time.
     */
    private val conflictLock = Any()

    /**
     * Notification channels exist only from API 26 (O), so older devices skip creating one.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val c = NotificationChannel(
                "FileOperation",
                "File Operations",
                NotificationManager.IMPORTANCE_LOW
            )
            c.description = "Notifies about file operations like copying, cutting or deleting"
            notificationManager.createNotificationChannel(c)
        }
    }

    val isTaskDone: Boolean
        get() = task != null && task!!.isDone

    // 0: show the progress dialog, 1: show the notification
    private fun computeDialogState(): Int {
        // Gives 0 while no dialog exists yet, while it is showing, or after the notification was
        // cancelled; gives 1 once an existing dialog has been hidden, so progress moves to the
        // notification.
        return if (progressDialog == null || progressDialog!!.isShowing || (notification != null && notification!!.isCancelled)) 0 else 1
    }

    private val isFinished: Boolean
        get() {
            if (failed || canceled) {
                return true
            } else if (isTaskDone) {
                // For copy and cut, done means the bytes reached the summed total, e.g. 10000 of
                // 10000; skipped nodes add their size, so they still count.
                return !canceled && processedSize == totalSize
            } else if (operationType == 3 || operationType == 2) {
                for (i in nodes) {
                    if (i.exists()) {
                        return false
                    }
                }
                return true
            }
            return false
        }

    val progress: Int
        get() {
            var out: Int
            if (isTaskDone && totalSize != 0L) {
                // Total 8000 gives one percent = 80; processed 2050 / 80 = 25.625, kept at 2
                // places and rounded down to 25.62, which toInt makes 25.
                val onePercentage = BigDecimal(totalSize).divide(BigDecimal(100))
                out = if (processedSize != 0L) BigDecimal(processedSize).divide(onePercentage, 2, RoundingMode.DOWN)
                    .toInt() else 0
            } else {
                out = 0
            }
            // Delete counts no bytes, so it shows 0 (or the byte figure) until every source is
            // gone, then 100.
            if (operationType == 3) {
                for (i in nodes) {
                    if (i.exists()) {
                        return out
                    }
                }
                out = 100
            }
            return out
        }

    val isIndeterminate: Boolean
        get() = (!isTaskDone && !isFinished) || processedSize > totalSize

    val operationName: String
        get() {
            val out: String
            if (operationType == 1) {
                out = "copy"
            } else if (operationType == 2) {
                out = "cut"
            } else if (operationType == 3) {
                out = "delete"
            } else {
                throw IllegalStateException("Unknown type")
            }
            return out
        }

    /**
     * The check is a plain string prefix, e.g. source /a with destination /a/b is refused; when it
     * passes, the work runs on a new thread.
     */
    fun start2() {
        for (i in nodes) {
            if (destination != null && destination!!.path.startsWith(i.path)) {
                showToast(context, "Can't $operationName a file inside itself")
                return
            }
        }
        Thread { runOperation() }.start()
    }

    /**
     * Only sets a flag; computeSize, each node task and copyStream check it, so a rename or delete
     * already under way still completes.
     */
    fun cancel() {
        canceled = true
    }

    private fun runOperation() {
        val startTime = System.nanoTime()
        if (operationType == 0) {
            throw IllegalStateException("An operation type must be set before I am started")
        }
        // Paired with releaseService at the end of this method.
        appContext.acquireService()
        if (operationType != 3) {
            task = AppContext.submit { computeTotalSizeLoop() }
        }
        // A cut waits for the size sum to finish before moving anything, so the sizes are read
        // from the sources before they change.
        if (operationType == 2) {
            task!!.get()
        }
        try {
            // Each top-level node goes to destination/name; delete ignores dest.
            for (node in nodes) {
                val dest = File(destination, node.name)
                processNode(node, dest)
            }
        } catch (ignored: CanceledException) {
        }
        // Nothing notifies this local object, so the wait acts as a 500 ms poll of isFinished.
        val lock = Object()
        while (!isFinished) {
            synchronized(lock) {
                lock.wait(500)
            }
            updateProgressUi()
        }
        if (operationType == 2 && !failed && !canceled) {
            for (node in nodes) {
                node.delete()
            }
        }
        // The listener runs on the main thread.
        AppContext.post { if (finishedListener != null) finishedListener!!.onFileOperationFinished() }
        // Interrupts the size task if it is still running, e.g. after a cancel or a failure ended
        // the loop.
        if (task != null && !task!!.isDone) {
            task!!.cancel(true)
        }
        appContext.releaseService()
    }

    private fun computeTotalSizeLoop() {
        for (node in nodes) {
            try {
                totalSize += computeSize(node)
            } catch (e: CanceledException) {
                return
            }
        }
    }

    /**
     * Sums file sizes recursively and counts a size of -1 as 0, e.g. a folder holding files of 100
     * and -1 bytes gives 100.
     */
    private fun computeSize(node: PathNode): Long {
        if (canceled) throw CanceledException()
        var out: Long
        if (!node.isDirectory) {
            out = node.size
            if (out == -1L) out = 0
        } else {
            out = node.children.sumByLong { computeSize(it) }
        }
        return out
    }

    private fun processNode(node: PathNode, dest: File) {
        tasks.add(AppContext.submit {
            // This exception is not caught here, so it ends the task and stays in its Future.
            if (canceled) throw CanceledException()
            // Shown by FileOperationDialog as the name of the node being worked on.
            currentNode = node
            if (operationType == 3) {
                try {
                    deleteNode(node)
                } catch (e: IOException) {
                    e.printStackTrace()
                    failed = true
                } catch (ignored: CanceledException) {
                }
            } else {
                var d = dest
                // Overwrite is assumed when the target is missing; otherwise the bits are checked
                // in order skip, then rename, then overwrite, and none of them set throws.
                var i = FileManager.ConflictChoices.overwrite()
                if (d.exists()) i = resolveConflict(node, d)
                if (i and FileManager.ConflictChoices.skip() != 0) {
                    // Counting a skipped node's size lets processedSize still reach totalSize, so
                    // isFinished can become true.
                    addProcessedBytes(computeSize(node))
                    return@submit
                } else if (i and FileManager.ConflictChoices.rename() != 0) d =
                    FileManager.ConflictChoices.nextFreeName(d) else if (i and FileManager.ConflictChoices.overwrite() == 0) throw IllegalArgumentException(
                    "Invalid file conflict mode"
                )
                // When source and target are the same path, the node counts as done without
                // touching the file.
                if (node.path == d.path) {
                    addProcessedBytes(computeSize(node))
                    return@submit
                }
                try {
                    // An I/O error sets failed, which makes isFinished true and ends the polling;
                    // a cancel is swallowed because the flag already ends it.
                    when (operationType) {
                        1 -> copyNode(node, d)
                        2 -> moveNode(node, d)
                        else -> throw IllegalStateException("Unknown operation type")
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    failed = true
                } catch (ignored: CanceledException) {
                }
            }
        })
    }

    @Throws(IOException::class, CanceledException::class)
    private fun copyNode(node: PathNode, dest: File) {
        // A directory's own task only creates the target folder and submits its children, so it
        // returns before their contents are copied.
        if (node.isDirectory) {
            if (!dest.exists() && !dest.mkdir()) throw IOException("Couldn't create a directory at " + dest.path)
            for (i in node.children) {
                processNode(i, File(dest, i.name))
            }
        } else {
            val inStream = node.inputStream
            val outStream = FileOutputStream(dest)
            try {
                copyStream(inStream, outStream)
            } finally {
                inStream.close()
                outStream.close()
            }
        }
    }

    @Throws(IOException::class, CanceledException::class)
    private fun copyStream(inStream: InputStream, outStream: OutputStream) {
        // Cancel is checked before the first read and after every 4096-byte chunk.
        if (canceled) throw CanceledException()
        val BUFFER_SIZE = 4096
        val data = ByteArray(BUFFER_SIZE)
        var count: Int
        while (inStream.read(data).also { count = it } != -1) {
            outStream.write(data, 0, count)
            addProcessedBytes(count.toLong())
            if (canceled) throw CanceledException()
        }
    }

    @Throws(IOException::class)
    private fun moveNode(node: PathNode, dest: File) {
        if (node.isDirectory) {
            if (!dest.exists() && !dest.mkdir()) throw IOException("Couldn't create a directory at " + dest.path)
            for (i in node.children) {
                processNode(i, File(dest, i.name))
            }
        } else {
            // Only a FileNode can be renamed; for any other node, or when the rename fails, the
            // file is copied and the source deleted, while a successful rename counts the target's
            // length.
            val c = node as? FileNode ?: null
            if (c == null || !c.renameTo(dest)) {
                copyNode(node, dest)
                node.delete()
            } else addProcessedBytes(dest.length())
        }
    }

    @Throws(IOException::class)
    private fun deleteNode(node: PathNode) {
        // A false result from delete becomes an IOException, which the node task turns into
        // failed.
        if (!node.delete()) {
            throw IOException("Couldn't delete " + node.path)
        }
    }

    /**
     * Synchronized because many worker tasks and FileManager's progress callbacks add bytes at the
     * same time.
     */
    @Synchronized
    override fun addProcessedBytes(bytes: Long) {
        processedSize += bytes
    }

    private fun updateProgressUi() {
        // Runs on the main thread; a finished operation closes both views and shows one toast,
        // with failure taking precedence over cancel.
        AppContext.post {
            if (isFinished) {
                if (progressDialog != null) progressDialog!!.dismiss()
                if (notification != null) notification!!.cancel()
                if (failed) showToast(context, "Failed") else if (canceled) showToast(
                    context,
                    "Canceled"
                ) else showToast(context, "Finished")
            } else if (System.nanoTime() - startTimeNanos < 500000000L) {
                // too early to show any progress
            } else if (conflictDialog != null && conflictDialog!!.isOpen()) {
                // the conflict dialog is waiting for the user
            } else if (computeDialogState() == 0) {
                // The dialog is made once and then only refreshed.
                if (progressDialog == null) {
                    progressDialog = FileOperationDialog(this@FileOperation).apply {
                        show()
                    }
                } else progressDialog!!.showProgress()
            } else if (computeDialogState() == 1) {
                if (notification == null) notification = FileOperationNotif(this@FileOperation)
                notification!!.show()
            } else {
                if (progressDialog != null) progressDialog!!.dismiss()
                if (notification != null) notification!!.cancel()
            }
        }
    }

    /**
     * Apply-all works per kind, e.g. applying an answer to all files still asks about the next
     * directory clash.
     */
    private fun shouldPromptConflict(node: PathNode, dest: File): Boolean {
        if (isDirectoryPair(node, dest)) {
            if (dirConflictChoice and FileConflictDialog.applyAllFlag != 0) return false
        } else if (fileConflictChoice and FileConflictDialog.applyAllFlag != 0) return false
        return true
    }

    private fun isDirectoryPair(f1: PathNode, f2: File): Boolean {
        return f1.isDirectory && f2.isDirectory
    }

    /**
     * Posts the dialog to the main thread and blocks on this object's monitor until
     * onUserPromptFinished notifies, so it must run on a worker thread, not the main one.
     */
    override fun resolveConflict(src: PathNode, dest: File): Int {
        synchronized(conflictLock) {
            if (shouldPromptConflict(src, dest)) {
                synchronized(this) {
                    AppContext.post {
                        conflictDialog = FileConflictDialog(appContext).apply {
                            setNode(src)
                            setDest(dest)
                            setOnUserPromptFinishedListener(this@FileOperation)
                            open()
                        }
                    }
                    (this as Object).wait()
                    // The answer is stored even without apply-all, so it is returned for this
                    // conflict while the next one asks again.
                    if (isDirectoryPair(src, dest)) dirConflictChoice = promptResult else fileConflictChoice =
                        promptResult
                }
            }
            return if (isDirectoryPair(
                    src,
                    dest
                )
            ) dirConflictChoice else fileConflictChoice
        }
    }

    /**
     * Stores the answer before notify so that the woken worker reads it.
     */
    override fun onUserPromptFinished(result: Int) {
        promptResult = result
        synchronized(this) { (this as Object).notify() }
    }

    /**
     * Thrown when cancel has been called and caught at the edge of each task.
     */
    private class CanceledException : Exception()

    companion object {
        private const val TAG = "FileOperation"
    }
}

/*
 * Runs a copy, cut or delete over the nodes queued in pendingNodes, shows progress in a dialog or
 * a notification, and asks the user how to resolve name conflicts. start2 checks that the target
 * is not inside a source, then runs execute on a new thread. Except for delete, execute first sums
 * sizes on a background task, then passes each node to processNode, which queues the work on more
 * background tasks. execute polls isFinished every 500 ms, refreshing the UI each time, and
 * finally calls finishedListener on the main thread. operationType must be set before start2.
 */
package com.daltalin.filemanager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import com.daltalin.app.core.AppContext
import unnamed.FileOperationProgressDialog
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayDeque
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Future

class FileOperation(val context: AppContext)
	: OnProgressListener,
      FileManager.OnFileConflictListener,
      FileConflictDialog.OnUserPromptFinishedListener {
	
	/**
	 * Wall-clock start time, read by FileOperationNotif when it builds its notification.
	 */
	val startMillis = System.currentTimeMillis()
	/**
	 * Used by showProgress to hold back any progress UI for the first half second.
	 */
	val startNanos = System.nanoTime()
	private val notificationManager = context.getSystemService("notification") as NotificationManager
	/**
	 * Top-level sources, filled by the caller before start2; each one goes to File(targetDir,
	 * name).
	 */
	val pendingNodes = ArrayDeque<PathNode>()
	/**
	 * Worker threads add to this, because copyNode queues child nodes through processNode, so it
	 * needs a concurrent list.
	 */
	private val tasks = CopyOnWriteArrayList<Future<Unit>>()
    var targetDir: File? = null
	var operationType = 0
	var finishedListener: FileManager.OnFileOperationFinishedListener? = null
        private set
	/**
	 * Future of the size calculation; it stays null for delete, so isTaskDone is false for the
	 * whole delete.
	 */
	private var task: Future<Unit>? = null
	var nodeBeingDealtWith: PathNode? = null
	var totalSize = 0L
        private set
	/**
	 * Grows only through onProgress under the lock on this; skipped, renamed and same-path nodes
	 * also add their sizes.
	 */
	var bytesCopied = 0L
        private set
	private var canceled = false
	private var failed = false
	/**
	 * Holds the last choice from the conflict dialog. It replaces the directory or file mask, and
	 * an APPLY_TO_ALL bit stays set for the rest of the run.
	 */
	private var conflictResultMask = 0
	/**
	 * Reused without asking again while its APPLY_TO_ALL bit is set; fileConflictMask works the
	 * same way for non-directory conflicts.
	 */
	private var directoryConflictMask = 0
	private var fileConflictMask = 0
    private var progressDialog: FileOperationProgressDialog? = null
    private var notification: FileOperationNotif? = null
    private var conflictDialog: FileConflictDialog? = null
    
	init {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel("FileOperation", "File Operations", NotificationManager.IMPORTANCE_LOW)
			notificationChannel.description = "Notifies about file operations like copying, cutting or deleting"
			notificationManager.createNotificationChannel(notificationChannel)
		}
	}
	
	/**
	 * Get the progress percentage
	 */
	val progressPercent: Int
		get() {
			// A percentage is computed only once the total is known; for example, totalSize 2000
			// gives divisor 20, and bytesCopied 500 gives 25.00, returned as 25.
			if (isTaskDone) {
				if (totalSize != 0.toLong()) {
					val divisor = BigDecimal(totalSize).divide(BigDecimal(100))
					if (bytesCopied != 0.toLong()) {
						return BigDecimal(bytesCopied)
							.divide(divisor, 2, RoundingMode.DOWN)
							.toInt()
					}
				}
			}
			return when {
				// Delete has no size task, so it reports 100 once no queued top-level node exists
				// any more, and 0 before that.
				operationType == OPERATION_DELETE && pendingNodes.none { it.exists() } -> 100
				else -> 0
			}
		}
	
	val isTaskDone: Boolean
		get() {
			return task != null && task!!.isDone
		}
	
	private val displayMode: Int
		get() {
			return when {
				// Notification mode applies only after the dialog has been created and then
				// hidden, and only while the notification has not been dismissed; otherwise the
				// dialog is used.
				progressDialog != null
					&& !progressDialog!!.isShowing
					&& (notification == null || !notification!!.isDismissed()) -> DISPLAY_MODE_NOTIFICATION
				else -> DISPLAY_MODE_DIALOG
			}
		}
	
	val isIndeterminate: Boolean
		get() {
			// Indeterminate while the total is still unknown and the run is not finished, or once
			// the reported bytes exceed the computed total.
			return (!isTaskDone && !isFinished()) || bytesCopied > totalSize
		}
	
	fun getOperationName(): String? {
        return when (operationType) {
            OPERATION_COPY -> "copy"
            OPERATION_CUT -> "cut"
            OPERATION_DELETE -> "delete"
            else -> throw IllegalStateException("Unknown type")
        }
    }
	
	private fun isFinished(): Boolean {
		if (failed || canceled) {
            return true
        }
		if (isTaskDone) {
            // Once the total is known, the run counts as finished only when the reported bytes
            // equal it exactly.
            return bytesCopied == totalSize
        }
        // The values 3 and 2 match OPERATION_DELETE and OPERATION_CUT; completion is judged by the
        // top-level sources having disappeared.
        if (operationType == 3 || operationType == 2) {
            return pendingNodes.none { it.exists() }
        }
		return false
	}
	
	fun cancel() {
        canceled = true
    }
	
	private fun execute() {
		val startNano = System.nanoTime()
		if (operationType == 0) {
            throw IllegalStateException("An operation type must be set before I am started")
        }
		// Each acquire here is matched by the release call at the end of execute.
		context.acquire()
		// Delete reports no byte progress, so no size pass is started for it.
		if (operationType != OPERATION_DELETE) {
            task = com.daltalin.utils.runInBackground {
                calculateTotalSize()
			}
		}
		// Cut blocks until sizing is done, so sizes are read before transferNode renames or
		// deletes any source.
		if (operationType == OPERATION_CUT) {
            task!!.get()
        }
        try {
            if (false) {
                throw CanceledException()
            }
            // processNode's default internal=true only queues background work, so this loop
            // returns quickly and the poll below detects completion.
            pendingNodes.forEach {
                processNode(it, File(targetDir, it.name))
            }
        } catch (e: CanceledException) {
            // Ignore
        }
		val lock = java.lang.Object()
		// Nothing notifies this local lock; the timed wait only paces the loop at 500 ms.
		while (!isFinished()) {
			synchronized(lock) { lock.wait(500) }
			showProgress()
		}
		com.daltalin.utils.runOnMainThread {
            finishedListener?.onFileOperationFinished()
        }
		// Stops a size calculation that is still running, for example after a failure or a cancel.
		task?.run {
            if (!isDone) {
                cancel(true)
            }
		}
		context.release()
	}
	
	private fun showProgress() {
		com.daltalin.utils.runOnMainThread {
            when {
                isFinished() -> {
                    progressDialog?.dismiss()
                    notification?.dismiss()
                    when {
                        failed -> when {
                            // Zero usable space on the target is reported as a full storage.
                            targetDir != null && targetDir!!.usableSpace == 0.toLong() -> com.daltalin.utils.showToast(context, "Failed: Storage is full")
                            else -> com.daltalin.utils.showToast(context, "Failed")
                        }
                        canceled -> com.daltalin.utils.showToast(context, "Canceled")
                        else -> com.daltalin.utils.showToast(context, "Finished")
                    }
                }
                // 500*1000*1000 ns is half a second; operations that finish before then show only
                // the final toast.
                System.nanoTime() - startNanos < 500*1000*1000 -> {}
                // Progress updates pause while a conflict prompt is on screen.
                conflictDialog != null && conflictDialog!!.isOpen -> {}
                displayMode == DISPLAY_MODE_DIALOG -> {
                    when (progressDialog) {
                        null -> {
                            progressDialog = FileOperationProgressDialog(this)
                            progressDialog?.show()
                        }
                        else -> progressDialog?.updateProgress()
                    }
                }
                displayMode == DISPLAY_MODE_NOTIFICATION -> {
                    if (notification == null) {
                        notification = FileOperationNotif(operation = this)
                    }
                    notification?.show()
                }
                else -> {
                    progressDialog?.dismiss()
                    notification?.dismiss()
                }
            }
		}
	}

    @Suppress("unused")
    fun setOnFileOperationFinishedListener(listener: FileManager.OnFileOperationFinishedListener?) {
        finishedListener = listener
	}

    @Suppress("unused")
    fun start2() {
        for (node in pendingNodes) {
            // Refuses when targetDir's path begins with a source's path, which covers the source
            // itself and anything under it.
            if (targetDir != null && targetDir!!.path.startsWith(node.path)) {
                com.daltalin.utils.showToast(context, "Can't " + getOperationName() + " a file inside itself")
                return
            }
        }
        // execute blocks in its poll loop, so it gets its own thread.
        Thread {
            execute()
        }.start()
    }

	override fun onProgress(bytesCopiedTotal: Long) {
		// Adds the given count to the total; copyStream passes per-chunk counts, while skips and
		// renames pass whole sizes.
		synchronized(this) { bytesCopied += bytesCopiedTotal }
	}
	
	override fun onFileConflict(source: PathNode, dest: File): Int {
		// Runs on a worker thread. When a prompt is needed, it posts the dialog to the main thread
		// and blocks on this object's monitor until onPromptResult. The answer then becomes the
		// directory or file mask, which is returned.
		if (isConflictIgnored(source, dest)) {
            synchronized(this, {
                com.daltalin.utils.runOnMainThread {
                    conflictDialog = FileConflictDialog(context)
                    conflictDialog?.setNode(source)
                    conflictDialog?.setDest(dest)
                    conflictDialog?.setOnUserPromptFinishedListener(this)
                    conflictDialog?.open()
                }
                (this as java.lang.Object).wait()
                if (bothAreDirectories(source, dest)) {
                    directoryConflictMask = conflictResultMask
                } else {
                    fileConflictMask = conflictResultMask
                }
            })
        }
        return if (bothAreDirectories(source, dest)) directoryConflictMask else fileConflictMask
	}

	override fun onPromptResult(resultMask: Int) {
        // The result is stored before notify, so the waiting thread reads the new value when it
        // wakes.
        conflictResultMask = resultMask
		synchronized(this, {
            (this as java.lang.Object).notify()
        })
	}
	
	private fun calculateTotalSize() {
		pendingNodes.forEach {
			try {
                // Sizes are summed on the background task started by execute.
                totalSize += computeNodeSize(it)
            } catch (e: CanceledException) {
                // On cancel, summing stops and the partial total is kept.
                return
			}
		}
	}

    @Throws(CanceledException::class)
	private fun computeNodeSize(node: PathNode): Long {
		if (canceled) {
            throw CanceledException()
        }
		if (node.isDirectory) {
            return node.children.sumOf { computeNodeSize(it) }
		}
		val size = node.size
        // A size of -1 counts as 0.
        return if (size == -1.toLong()) 0 else size
	}

    @Throws(IOException::class, CanceledException::class)
    private fun transferNode(node: PathNode, dest: File) {
        // Moves a node: a directory's children are moved one by one, and a file is renamed or else
        // copied and then deleted.
        when {
            node.isDirectory -> {
                if (!dest.exists() && !dest.mkdir()) {
                    throw IOException("Couldn't create a directory at " + dest.path)
                }
                node.children.forEach {
                    // internal=false moves children inline, so all of them are processed before
                    // the emptiness check below.
                    processNode(it, File(dest, it.name), false)
                }
                // If any child is left behind, the source directory is kept.
                if (!node.hasChildren()) {
                    node.delete()
                }
            }
            // Only FileNode instances get a rename attempt; a successful rename counts the
            // destination's length as progress.
            node is FileNode && node.renameTo(dest) -> onProgress(dest.length())
            else -> {
                copyNode(node, dest)
                // The source is deleted only after copyNode returns without throwing.
                node.delete()
            }
        }
    }

    @Throws(IOException::class, CanceledException::class)
    private fun copyNode(node: PathNode, dest: File) {
        when {
            node.isDirectory -> {
                if (!dest.exists() && !dest.mkdir()) {
                    throw IOException("Couldn't create a directory at " + dest.path)
                }
                node.children.forEach {
                    // With the default internal=true, each child copies on its own background
                    // task, so this returns before the children finish.
                    processNode(it, File(dest, it.name))
                }
            }
            else -> {
                val input = node.getInputStream() ?: throw IOException("Couldn't open inputstream for $node")
                val output = dest.outputStream()
                // use closes both streams, even when copyStream throws.
                input.use { output.use { copyStream(input, output) } }
            }
        }
    }

    @Throws(IOException::class)
    private fun deleteNode(node: PathNode) {
        if (!node.delete()) {
            throw IOException("Couldn't delete " + node.path)
        }
    }

    @Throws(CanceledException::class, IOException::class)
    private fun copyStream(input: InputStream, output: OutputStream) {
        // Cancellation is checked before the first read and after each chunk of up to 4096 bytes.
        if (canceled) {
            throw CanceledException()
        }
        val buffer = ByteArray(4096)
        var bytesRead = input.read(buffer)
        while (bytesRead != -1) {
            output.write(buffer, 0, bytesRead)
            onProgress(bytesRead.toLong())
            if (canceled) {
                throw CanceledException()
            }
            bytesRead = input.read(buffer)
        }
    }

    private fun bothAreDirectories(node: PathNode, dest: File): Boolean {
        return node.isDirectory && dest.isDirectory
    }

	/**
	 * Returns true when the user still has to be asked how to resolve the
	 * conflict, false when a choice was already applied to all conflicts of
	 * this kind
	 */
	private fun isConflictIgnored(node: PathNode, dest: File): Boolean {
		if (bothAreDirectories(node, dest)) {
            if ((directoryConflictMask and FileConflictDialog.APPLY_TO_ALL) != 0) {
                return false
            }
		} else if ((fileConflictMask and FileConflictDialog.APPLY_TO_ALL) != 0) {
            return false
        }
        return true
	}

	/**
	 * Holds the per-node work in a local lambda. internal=true schedules it on a background task
	 * and records its future; false runs it on the calling thread.
	 */
	private fun processNode(node: PathNode, dest: File, internal: Boolean = true) {
		val dialog = dialog@ {
            if (canceled) {
                throw CanceledException()
            }
            nodeBeingDealtWith = node
            // Delete calls deleteNode on the node itself; a failure sets failed but does not stop
            // the other nodes.
            when (operationType) {
                OPERATION_DELETE -> {
                    try {
                        if (false) {
                            throw CanceledException()
                        }
                        deleteNode(node)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        failed = true
                    } catch (e: CanceledException) {
                        // Ignore
                    }
                    return@dialog
                }
            }
            var converted = dest
            // Determine what to do with the file conflict
            var flag = FileManager.CONFLICT_OVERWRITE
            // The default is overwrite; only an existing destination triggers the conflict prompt
            // or the stored choice.
            if (converted.exists()) {
                flag = onFileConflict(node, converted)
            }
            when {
                (flag and FileManager.CONFLICT_SKIP) != 0 -> {
                    // A skipped node still counts its size, so bytesCopied can still reach
                    // totalSize.
                    onProgress(node.size)
                    return@dialog
                }
                (flag and FileManager.CONFLICT_KEEP_BOTH) != 0 -> converted = FileManager.generateUniqueFile(converted)
                (flag and FileManager.CONFLICT_OVERWRITE) == 0 -> throw IllegalArgumentException("Invalid file conflict mode")
            }
            // The source and destination are the same path, so there is nothing to transfer.
            if (node.path == converted.path) {
                // This can happen if you cut and paste a file into its
                // current directory
                onProgress(node.size)
                return@dialog
            }
            try {
                when (operationType) {
                    OPERATION_CUT -> transferNode(node, converted)
                    OPERATION_COPY -> copyNode(node, converted)
                    else -> throw IllegalStateException("Unknown operation type")
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // Setting failed makes isFinished true, which ends execute's poll loop.
                failed = true
            } catch (e: CanceledException) {
                // Ignore
            }
        }
		if (internal) {
			tasks.add(com.daltalin.utils.runInBackground {
				dialog()
			})
		} else {
            dialog()
        }
	}
	
	@Suppress("WeakerAccess")
	class CanceledException : Exception()

    companion object {
        /**
         * 0 stays unset, and execute rejects it.
         */
        const val OPERATION_COPY = 1
        const val OPERATION_CUT = 2
        const val OPERATION_DELETE = 3

        private const val DISPLAY_MODE_DIALOG = 0
        private const val DISPLAY_MODE_NOTIFICATION = 1
    }
	
}

/*
 * Runs a file operation as a WorkManager coroutine worker kept in the foreground, refreshing a
 * notification and progress data from one lazily built FileOperation. doWork runs stepWork on the
 * default dispatcher: runWork publishes, PollingWorkerLambda's poll runs until its coroutines
 * finish, then runWork publishes again. An exception is only printed; either way
 * DeleteTempFileAction then runs on the IO dispatcher and a TaskRunnable carrying the outcome is
 * posted to the main thread.
 */
package com.daltalin.util.android

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.filemanager.FileOperation
import app.files.DeleteTempFileAction
import app.files.FileLoader
import app.files.PollingWorkerLambda
import app.files.TaskRunnable
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class FileOperationWorker(context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {
    /**
     * Fixed for the worker's lifetime, so every ForegroundInfo reuses this ID and each refresh
     * replaces the notification in place.
     */
    private val notificationId: Int = Random.nextInt()
    /**
     * Given to setWhen so the notification's timestamp stays put across refreshes.
     */
    private val startTimeMillis: Long = System.currentTimeMillis()

    /** The file the operation was saved to (the input path); deleted when the work ends. */
    @JvmField
    val stateLazy: Lazy<Any> = lazy(FileLoader(this, 0))
    /**
     * Built once on first access; progress casts its value, so anything but a FileOperation fails
     * there with ClassCastException.
     */
    private val tracker: Lazy<Any> = lazy(FileLoader(this, 1))

    val progress: FileOperation
        get() = tracker.value as FileOperation

    override suspend fun doWork(): Result {
        var operation = false
        try {
            withContext(Dispatchers.Default) {
                stepWork()
            }
            operation = true
        } catch (error: Exception) {
            error.printStackTrace()
        }

        // Runs after success and failure alike, invoked as a suspend lambda on this IO scope.
        withContext(Dispatchers.IO) {
            (DeleteTempFileAction(this@FileOperationWorker, null) as suspend CoroutineScope.() -> Any).invoke(this)
        }

        // doWork does not wait for this runnable.
        Handler(Looper.getMainLooper())
            .post(TaskRunnable(operation, this))

        // Success is returned even after a failure, so WorkManager never retries; the outcome
        // lives only in the flag above.
        return Result.success()
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        return createForegroundInfo()
    }

    private fun createForegroundInfo(): ForegroundInfo {
        val currentProgress: Float
        val maxProgress: Float

        // A positive startTime is used as the byte total, otherwise file counts are used; e.g. 250
        // of 1000 bytes or 3 of 12 files both give 25.
        if (progress.startTime > 0) {
            currentProgress = progress.bytesCopied.toFloat()
            maxProgress = progress.startTime.toFloat()
        } else {
            currentProgress = progress.processedCount.toFloat()
            maxProgress = progress.pendingIndex.toFloat()
        }

        // With a zero total, 0/0 gives NaN, which toInt turns into 0.
        val progressPercent =
            (currentProgress / maxProgress * 100).toInt()

        val operationTitle =
            when (progress.tracker.ordinal) {
                0 -> app.files.R.string.tab_operation_preparing
                1 -> app.files.R.string.tab_operation_deleting
                2 -> app.files.R.string.tab_operation_compressing
                3 -> app.files.R.string.tab_operation_extracting
                else -> throw NoWhenBranchMatchedException()
            }

        val title = applicationContext.getString(operationTitle)

        val progressText =
            if (progress.pendingIndex == -1) {
                applicationContext.getString(R.string.common_words_processing_w)
            } else {
                "${progress.processedCount}/${progress.pendingIndex}  $progressPercent%"
            }

        // Channels exist only from API 26; creating one with an existing ID only updates its name,
        // so this can run on every refresh.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelTitle = applicationContext.getString(R.string.a_3_foreground_service)
            val channelMessage =
                applicationContext.getString(R.string.a_3_foreground_service_message)
            val notificationChannel = NotificationChannel(
                "com.daltalin.vault.file.channel.file_operations",
                channelTitle,
                NotificationManager.IMPORTANCE_LOW
            )
            val notificationManager =
                applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            notificationManager.createNotificationChannel(notificationChannel)
        }

        // Ongoing and alert-once keep refreshes from being swiped away or alerting again.
        val foregroundNotification = NotificationCompat.Builder(
            applicationContext,
            "com.daltalin.vault.file.channel.file_operations"
        )
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setWhen(startTimeMillis)
            .setSmallIcon(alif.R.drawable.ic_file_copy_icon)
            .setTicker(title)
            .setContentTitle(title)
            .setContentText(progressText)
            .setProgress(100, progressPercent, false)
            .build()

        val foregroundServiceType =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            else
                0

        return ForegroundInfo(notificationId, foregroundNotification, foregroundServiceType)
    }

    /** Runs the operation, publishing its progress every 15 ms until it ends. */
    suspend fun stepWork() {
        // Publishes before polling starts, so the notification appears at once.
        runWork(this)
        // coroutineScope returns only after every coroutine launched in it has finished.
        coroutineScope { PollingWorkerLambda(this@FileOperationWorker).poll(this) }
        runWork(this)
    }

    companion object {
        @JvmStatic
        suspend fun runWork(worker: FileOperationWorker) {
            val foreground = worker.createForegroundInfo()
            worker.setForeground(foreground)

            val operation = worker.progress

            // Keys: "progress" is bytesCopied, "files" pendingIndex, "finished" processedCount;
            // all differ, so merging loses nothing.
            val key =
                "progress" to operation.bytesCopied

            val pendingKey =
                mapOf(key, "files" to operation.pendingIndex)

            val progressData =
                Data.Builder()
                    .putAll(mapOf("finished" to operation.processedCount) + pendingKey).build()

            worker.setProgress(progressData)
        }
    }
}

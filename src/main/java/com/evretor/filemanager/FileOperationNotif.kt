/*
 * Shows and updates a status bar notification that reports the progress of one FileOperation: an
 * action title and icon, a size and percent line, and a progress bar. Each call to show rebuilds
 * the notification from the operation's current state and posts it under this object's hashCode,
 * so repeated calls replace it in place. Tapping it fires an activity intent carrying that same
 * hashCode; receive matches it against this instance, unregisters and cancels.
 */
package com.evretor.filemanager

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.app.Notification
import com.evretor.app.R
import com.evretor.app.core.AppActivity
import com.evretor.app.core.IntentReceiver
import com.evretor.app.util.formatSize

class FileOperationNotif(private val operation: FileOperation) : IntentReceiver {

    companion object {
        private const val ACTION_SHOW = "com.evretor.filemanager.action.show"
        private const val EXTRA_HASH_CODE = "com.evretor.filemanager.key.hash_code"
    }

    /**
     * Set only by cancel and exposed through isCancelled.
     */
    private var cancelled = false
    private val appContext = operation.appContext
    private val context = operation.context
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    val isCancelled get() = cancelled

    fun show() {
        // Registration lets receive see the intent that comes back when the notification is
        // tapped.
        appContext.intentManager.register(this)

        val node = operation.currentNode

        val title: String
        val icon: Int

        // 1 = copy, 2 = cut, 3 = delete
        when (operation.operationType) {
            1 -> {
                title = "Copying " + (node?.name ?: "...")
                icon = R.drawable.ic_content_copy_24dp
            }
            2 -> {
                title = "Cutting " + (node?.name ?: "...")
                icon = R.drawable.ic_content_cut_24dp
            }
            3 -> {
                title = "Deleting " + (node?.name ?: "...")
                icon = R.drawable.ic_delete_24dp
            }
            else -> throw IllegalArgumentException("Unknown operation type")
        }

        // While isTaskDone is false the line reads "Calculating Size"; otherwise it is the
        // processed size, a slash, the total size and the progress, for example ending in "42%"
        // when progress is 42.
        val text = if (operation.isTaskDone) {
            formatSize(operation.processedSize) +
            " / " +
            formatSize(operation.totalSize) +
            " " +
            operation.progress +
            '%'
        } else "Calculating Size"

        val intent = Intent(ACTION_SHOW)
        // The hashCode is both the notification id and this extra, so receive can tell this
        // instance's tap from another operation's.
        intent.putExtra(EXTRA_HASH_CODE, hashCode())
        intent.setClassName(context, AppActivity::class.java.name)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP

        // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
        val pending = PendingIntent.getActivity(context, 0, intent,
            PendingIntent.FLAG_ONE_SHOT)

        val builder = Notification.Builder(context, "FileOperation").setOngoing(true)
            .setWhen(operation.startTimeMillis)
            .setTicker(title).setContentTitle(title).setContentIntent(pending).setSmallIcon(icon)
            .setProgress(100, operation.progress, operation.isIndeterminate)

        // From Android N the text goes into the sub text; older versions show it as content info
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            builder.setSubText(text) else builder.setContentInfo(text)

        notificationManager.notify(hashCode(), builder.build())
    }

    /**
     * Clears the posted notification with the same id used by show.
     */
    fun cancel() {
        notificationManager.cancel(hashCode())
        cancelled = true
    }

    // Removes this notification once its own show intent comes back.
    override fun receive(intent: Intent): Boolean {
        // A missing extra reads as 0, which matches only an instance whose hashCode is 0.
        if (intent.action == ACTION_SHOW &&
            intent.getIntExtra(EXTRA_HASH_CODE, 0) == hashCode()) {
            appContext.intentManager.unregister(this)
            cancel()
            return true
        }
        return false
    }
}

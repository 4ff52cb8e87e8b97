/*
 * Shows and refreshes a low-priority progress notification for one FileOperation. Each show
 * rebuilds it from the operation's current node, byte counts and percentage, and posts it under
 * this object's hashCode as its ID. Tapping it sends an intent to AppActivity that carries the
 * same hash. receive matches that intent, unregisters and dismisses, and FileOperation then
 * switches back to its dialog because isDismissed returns true.
 */
package com.daltalin.filemanager

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.daltalin.app.core.AppActivity
import com.daltalin.app.core.AppContext
import com.daltalin.app.core.IntentReceiver
import com.evretor.ide.java.R
import unnamed.SizeFormatter

class FileOperationNotif(private val operation: FileOperation)
	: IntentReceiver {
	
	private val context: AppContext = operation.context
	private val notificationManager = context.getSystemService("notification") as NotificationManager
	
	private var dismissed = false

	fun dismiss() {
        notificationManager.cancel(hashCode())
        dismissed = true
    }

	fun isDismissed(): Boolean {
        return dismissed
    }

	fun show() {
		// Registration is repeated on every refresh; receive unregisters once the matching tap
		// arrives.
		context.intentManager.register(this)
        val node = operation.nodeBeingDealtWith
        val type = when (operation.operationType) {
            FileOperation.OPERATION_COPY -> "Copying " + (node?.name ?: "...")
            FileOperation.OPERATION_CUT -> "Cutting " + (node?.name ?: "...")
            FileOperation.OPERATION_DELETE -> "Deleting " + (node?.name ?: "...")
            else -> throw IllegalArgumentException("Unknown operation type")
        }
		val progress = when {
            // Until the size task is done, the text reads "Calculating Size" instead of counts.
            operation.isTaskDone -> SizeFormatter.format(operation.bytesCopied) + " / " + SizeFormatter.format(operation.totalSize) + " " + operation.progressPercent + "%"
            else -> "Calculating Size"
        }
        val icon = when (operation.operationType) {
            FileOperation.OPERATION_COPY -> R.drawable.ic_content_copy_white_24dp
            FileOperation.OPERATION_CUT -> R.drawable.ic_content_cut_white_24dp
            FileOperation.OPERATION_DELETE -> R.drawable.ic_delete_white_24dp
            else -> throw IllegalArgumentException("Unknown operation type")
        }
		val intent = Intent(action)
		// The hash lets receive tell this operation's tap apart from those of other notifications.
		intent.putExtra(keyHashCode, hashCode())
        intent.setClassName(context, AppActivity::class.java.name)
		intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
		// Using hashCode as the request code keeps the pending intents of different operations
		// distinct; FLAG_ONE_SHOT allows only one use.
		val intent2 = PendingIntent.getActivity(context,
		                                        hashCode(),
		                                        intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
		// The channel ID matches the channel created in FileOperation's init.
		val builder = NotificationCompat.Builder(context, "FileOperation")
		builder.a(true)
		builder.a(operation.startMillis)
		builder.d(type)
		builder.b(type)
		builder.a(intent2)
		builder.a(icon)
		// The maximum is 100, filled from progressPercent; isIndeterminate switches to an
		// open-ended bar.
		builder.setProgress(100, operation.progressPercent, operation.isIndeterminate)
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			builder.c(progress)
		} else {
			builder.a(progress)
		}
		notificationManager.notify(hashCode(), builder.a())
	}
	
	override fun receive(intent: Intent): Boolean {
		// An intent without the extra reads 0 and is ignored unless the hashCode is 0.
		if (intent.action == action && intent.getIntExtra(keyHashCode, 0) == hashCode()) {
            context.intentManager.unregister(this)
			dismiss()
			return true
		}
        return false
	}
	
	companion object {
		var action = "com.evretor.filemanager.action.show"
		var keyHashCode = "com.evretor.filemanager.key.hash_code"
	}
}

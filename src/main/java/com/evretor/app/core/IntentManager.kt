/*
 * Routes intents to in-app receivers, and can fall back to launching an external activity.
 * register keeps each enabled receiver once, in order, and caches the IntentFilter annotation
 * found on its receive method. dispatch tries receivers in that order, skips any whose filter
 * rejects the intent, and returns the first that accepts it. If none accepts and startExternal is
 * true, it starts an activity and returns the ACTIVITY marker on success. File URIs are first
 * converted through FileManager and given read and write grant flags. The constructor installs
 * itself on the app context, which ServiceManager.addService reads when it registers services.
 */
package com.evretor.app.core

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import com.evretor.app.util.isEnabled
import com.evretor.filemanager.FileManager
import java.io.File
import java.util.ArrayList
import java.util.HashMap

class IntentManager(private val appContext: AppContext) {

	/**
	 * Registration order sets the priority in dispatch.
	 */
	private val receivers = ArrayList<IntentReceiver>()
	/**
	 * A receiver with no annotation has no entry here, so dispatch offers it every intent.
	 */
	private val filters = HashMap<IntentReceiver, IntentFilter>()

	init {
		appContext.intentManager = this
	}

	private val context = appContext.context

	fun register(intentReceiver: IntentReceiver) {
		// Disabled receiver classes and repeat registrations are ignored silently.
		if (!intentReceiver::class.java.isEnabled) return
		if (receivers.contains(intentReceiver)) return
		receivers.add(intentReceiver)
		// The annotation is read from the concrete class's public receive(Intent) method.
		val filter = try {
			intentReceiver::class.java.getMethod("receive", Intent::class.java)
				.getAnnotation(IntentFilter::class.java)
		} catch (e: NoSuchMethodException) {
			null
		}
		if (filter != null)
			filters += intentReceiver to filter
	}

	fun unregister(intentReceiver: IntentReceiver) {
		receivers.remove(intentReceiver)
		filters.remove(intentReceiver)
	}

	fun resolveFile(action: String, file: File) = resolveUri(action, Uri.fromFile(file))
	fun resolveUri(action: String, data: Uri) = resolve(Intent(action, data))
	/**
	 * This never starts an external activity, so it returns null when no receiver accepts.
	 */
	fun resolve(intent: Intent) = dispatch(intent, false)

	fun dispatch(intent: Intent, startExternal: Boolean): IntentReceiver? {
		receivers.forEach { receiver ->
			val filter = filters[receiver]
			if (filter != null && !filter.matches(intent)) return@forEach
			if (receiver.receive(intent)) return receiver
		}
		if (!startExternal) return null

		// Intents aimed at that package are not launched externally.
		if (intent.component?.packageName == "com.evretor.ide.java")
			return null

		if (intent.scheme == "file") {
			// A copy is rewritten, so the caller's intent keeps its file URI.
			val newIntent = Intent(intent)
			newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
			val uri = appContext.getService(FileManager::class.java)
				.getUriForFile(File(intent.data!!.path))
			newIntent.data = uri
			return try {
				context.startActivity(newIntent)
				ACTIVITY
			} catch (e: ActivityNotFoundException) {
				e.printStackTrace()
				null
			}
		}
		// Intents with other schemes are started unchanged.
		return try {
			context.startActivity(intent)
			ACTIVITY
		} catch (e: ActivityNotFoundException) {
			e.printStackTrace()
			null
		}
	}

	private fun IntentFilter.matches(intent: Intent): Boolean {
		val action = intent.action
		val uri = intent.data
		val scheme = uri?.scheme
		val path = uri?.path
		val type: String? = intent.type ?: uri?.let {
			val filename = FileManager.getFileName(it)
			// A name with no dot gives an empty extension here.
			MimeTypeMap.getSingleton().getMimeTypeFromExtension(filename?.substringAfterLast('.', ""))
		}
		if (actions.isNotEmpty()) {
			if (action == null) return false
			if (!actions.any { it == action }) return false
		}
		if (schemes.isNotEmpty()) {
			if (scheme == null) return false
			if (!schemes.any { it == scheme }) return false
		}
		if (paths.isNotEmpty()) {
			if (path == null) return false
			// Each path is a regex that must match the whole path. For example, "/.*\.md" matches
			// "/a/b.md" but not "/a/b.md.bak".
			if (!paths.any { it.toRegex().matches(path) }) return false
		}
		if (mimeTypes.isNotEmpty()) {
			if (type == null || !mimeTypes.contains(type)) return false
		}
		return true
	}

	companion object {

		private const val TAG = "IntentManager"

		// Returned when an intent was handed over to an external activity.
		object ACTIVITY : IntentReceiver {
			override fun receive(intent: Intent): Boolean {
				throw IllegalArgumentException("This receiver is just a placeholder")
			}
		}
	}
}

/*
 * Holds app-wide state for one activity: construction starts a CommandServer, derives the
 * directory layout from the activity's files directory, and stores it with device details and the
 * server's port and token in companion fields that otherwise default from environment variables.
 * It then creates the intent, window and service managers, whose lateinit fields the delegating
 * methods use. The companion builds child-process environments, launches commands, posts work to
 * the main thread and runs background tasks.
 */
package com.evretor.app.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.evretor.app.ui.Window
import com.evretor.app.ui.WindowManager
import com.evretor.app.util.CommandServer
import java.io.File
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

public class AppContext(activity: AppActivity) : AppActivity.OnDestroyListener {
	private var serviceRefCount:Int = 0
	val activity:AppActivity
	lateinit var serviceManager:ServiceManager
	lateinit var intentManager:IntentManager
	lateinit var windowManager:WindowManager
	private val commandServer:CommandServer

	init {
		this.activity = activity
		activity.addDestroyListener(this)

		commandServer = CommandServer(this).apply {
			start()
		}

		// All paths hang off the canonical files directory R: R/qamar, R/qamar/home, R/qamar/bin,
		// R/qamar/lib, R/qamar/etc and R/qamar/tmp.
		root = activity.filesDir.canonicalFile.getAbsolutePath()
		qamarHome = root + "/qamar"
		home = qamarHome + "/home"
		qamarBin = qamarHome + "/bin"
		qamarLib = qamarHome + "/lib"
		etcDir = qamarHome + "/etc"
		cacheDir = activity.cacheDir.absolutePath
		tmpDir = qamarHome + "/tmp"
		apiLevel = Build.VERSION.SDK_INT
		cpuAbi = Build.CPU_ABI
		cpuAbi2 = Build.CPU_ABI2
		port = commandServer.port.toString()
		password = commandServer.token

		// Uses the fixed companion package name, not the activity's own; on API 21+ split APKs are
		// appended with colons, e.g. base.apk and a.apk give base.apk:a.apk.
		val applicationInfo = context.packageManager.getApplicationInfo(packageName, 0)
		apkPath = applicationInfo.sourceDir
		if (Build.VERSION.SDK_INT >= 21 && applicationInfo.splitSourceDirs != null)
			for (path in applicationInfo.splitSourceDirs)
				apkPath += ":" + path

		// post, postDelayed and postAndWait dereference this with !!, so they throw
		// NullPointerException until an AppContext has been constructed.
		mainHandler = Handler(Looper.getMainLooper())

		// The managers register themselves with this context on construction.
		IntentManager(this)
		WindowManager(this)
		ServiceManager(this)

	}
	public val context:Context
		get() = activity
	public fun <T:Service> getService(pClass:Class<T>):T {
		return serviceManager.getService(pClass)
	}
	public val services:ArrayList<Service> get() {
		return serviceManager.services
	}

	public fun <T:Window> findWindow(pClass:Class<T>):T? {
		return windowManager.findWindow(pClass)
	}
	public val windows:List<Window> get() {
		return windowManager.getWindows()
	}
	public fun <T:Window> getWindowsByClass(pClass:Class<T>):Collection<T> {
		return windowManager.findWindows(pClass)
	}
	public fun addWindow(pWindow:Window) {
		windowManager.showWindow(pWindow)
	}
	public fun findReceiver(pIntent:Intent):IntentReceiver? {
		return intentManager.resolve(pIntent)
	}
	public fun findReceiver(action:String, pFile:File):IntentReceiver? {
		return intentManager.resolveFile(action, pFile)
	}
	public fun findReceiver(action:String, pUri:Uri):IntentReceiver? {
		return intentManager.resolveUri(action, pUri)
	}
	public fun startActivityForResult(pIntent:Intent?, pCallback:(Int , Intent?)->Unit) {
		activity.startActivityWithCallback(pIntent, pCallback)
	}
	public fun addFirstRunListener(pListener:AppActivity.OnFirstRunListener) {
		activity.addFirstRunListener(pListener)
	}
	public fun addPauseListener(pListener:AppActivity.OnPauseListener) {
		activity.addPauseListener(pListener)
	}
	public fun addResumeListener(pListener:AppActivity.OnResumeListener) {
		activity.addResumeListener(pListener)
	}
	public fun addDestroyListener(pListener:AppActivity.OnDestroyListener) {
		activity.addDestroyListener(pListener)
	}
	/**
	 * Reference count: only the acquire that finds the count at zero starts AppService.
	 */
	public fun acquireService() {
		if (serviceRefCount > 0) {
			serviceRefCount++
			return
		}
		context.startService(Intent(context, AppService::class.java))
		serviceRefCount++
	}
	/**
	 * Stops AppService when the count is 1 or lower, so each acquire needs one matching release.
	 */
	public fun releaseService() {
		if (serviceRefCount > 1) {
			serviceRefCount--
			return
		}
		context.stopService(Intent(context, AppService::class.java))
		serviceRefCount--
	}
	override fun onDestroy() {
		commandServer.stop()
	}
	public companion object  {

		public val packageName:String = "com.evretor.ide.java"
		/**
		 * These defaults read the same variable names that environment exports, so a process
		 * started by exec sees the same values; init overwrites them in the app process.
		 */
		public var root = System.getenv("QAMAR_ROOT")
		public var qamarHome = System.getenv("QAMAR_HOME")
		public var home = System.getenv("HOME")
		public var qamarBin = System.getenv("QAMAR_BIN")
		public var qamarLib = System.getenv("QAMAR_LIB")
		@JvmField public var etcDir:String = qamarHome + "/etc"
		public var cacheDir = System.getenv("QAMAR_CACHE")
		@JvmField public var tmpDir:String = qamarHome + "/tmp"
		public var apkPath = System.getenv("QAMAR_APK")
		public var cpuAbi = System.getenv("CPU_ABI")
		public var cpuAbi2 = System.getenv("CPU_ABI2")
		public var apiLevel:Int = if (System.getenv("API_LEVEL") != null ) System.getenv("API_LEVEL").toInt() else 0
		public var port = System.getenv("QAMAR_PORT")
		public var password = System.getenv("QAMAR_PASSWORD")
		public fun getHomeDir():String = qamarHome
		public fun getLibDir():String = qamarLib
		public fun getTmpDir():String = tmpDir
		public fun getEtcDir():String = etcDir
		public var mainHandler:Handler? = null

		/**
		 * Ten fixed threads with an unbounded queue. FutureTasks from submit capture their own
		 * exceptions, so afterExecute fetches a finished task's failure with get() and rethrows
		 * its cause on the main thread; other exceptions from get(), such as cancellation, are
		 * ignored.
		 */
		public val executor = object:ThreadPoolExecutor(10, 10, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue()) {

			override fun afterExecute(r:Runnable, t:Throwable?) {
				if (t != null)
					throw t
				if (r is Future<*> && (r as Future<*>).isDone())
					try {
						(r as Future<*>).get()
					}
					catch (err:ExecutionException) {
						post {
							throw err.cause!!
						}
					}
					catch (err:Exception) {
					}

			}
		}
		public val environment:Map<String, String>
			get() {
				// Builds a new map on each access, overlaying the current process environment.
				var environment = HashMap<String, String>()
				environment.putAll(System.getenv())

				environment.put("HOME", home)
				environment.put("ANDROID_DATA", qamarHome + "/var")
				environment.put("QAMAR_ROOT", root)
				environment.put("QAMAR_HOME", qamarHome)
				environment.put("QAMAR_BIN", qamarBin)
				environment.put("QAMAR_LIB", qamarLib)
				environment.put("TEMP", tmpDir)
				environment.put("QAMAR_CACHE", cacheDir)
				environment.put("QAMAR_APK", apkPath)
				environment.put("QAMAR_PACKAGE", packageName)
				environment.put("QAMAR_PORT", port)
				environment.put("QAMAR_PASSWORD", password)

				// e.g. PATH /system/bin becomes qamarBin:/system/bin:qamarHome/test; the library
				// directory goes last in LD_LIBRARY_PATH.
				environment.put("PATH", qamarBin + ":" + environment.get("PATH") + ":" + qamarHome + "/test")
				if (environment.get("LD_LIBRARY_PATH") != null)
					environment.put("LD_LIBRARY_PATH", environment.get("LD_LIBRARY_PATH") + ":" + qamarLib)
				else
					environment.put("LD_LIBRARY_PATH", qamarLib)

				// e.g. 268435456 bytes gives MAX_MEMORY=256M.
				val maxMemory = Runtime.getRuntime().maxMemory() / 1024 / 1024

				environment.put("MAX_MEMORY", maxMemory.toString() + "M")

				try {
					environment.put("API_LEVEL", apiLevel.toString())
					environment.put("CPU_ABI", cpuAbi)
					environment.put("CPU_ABI2", cpuAbi2)
				}
				catch (e:Throwable) {
					e.printStackTrace()
				}

				return environment
			}
		public fun exec(vararg cmdarray:String):Process {
			return exec(null, *cmdarray)
		}

		/**
		 * A command name that exists as a file in qamarBin is rewritten to that path, e.g. ls
		 * becomes qamarBin/ls; stderr is merged into stdout and start failures are rethrown
		 * unchecked.
		 */
		public fun exec(dir:File?, vararg cmdarray:String):Process {
			var pb = ProcessBuilder(*cmdarray)
			if (File(qamarBin, pb.command().get(0)).exists())
				pb.command().set(0, qamarBin + "/" + pb.command().get(0))
			pb.environment().putAll(environment)
			pb.directory(dir)
			pb.redirectErrorStream(true)
			try {
				return pb.start()
			}
			catch (err:IOException) {
				throw RuntimeException(err)
			}

		}

		public fun post(pRunnable:()->Unit) {
			mainHandler!!.post ({
				pRunnable()
			})
		}

		public fun postDelayed(pDelay:Long, pRuneable:()->Unit) {
			mainHandler!!.postDelayed ({
				pRuneable()
			}, pDelay)
		}

		/**
		 * The caller holds the lock while posting and releases it only inside wait, so the main
		 * thread's notify cannot come before wait starts. Calling this on the main thread blocks
		 * it for good, since the posted runnable never runs; an interrupt returns early.
		 */
		public fun postAndWait(pRunnable:Runnable) {
			val lock:Object = Object()
			synchronized (lock) {
				post ({
					pRunnable.run()
					synchronized (lock) {
						lock.notify()
					}
				})
				try {
					lock.wait()
				}
				catch (e:InterruptedException) {
				}

			}
		}

		public fun postAndWait(pFunc:()->Unit) {
			postAndWait(Runnable({pFunc()}))
		}
		public fun <T> submit(pTask:()->T):Future<T> {
			return executor.submit(Callable ({
				pTask()
			}))
		}
	}
}

/*
 * Hosts the whole app UI in one activity and, on start, either installs bundled data or builds the
 * window layout. onCreate applies the saved theme, then compares the stored data version and API
 * level with the current ones. If either is behind, install() runs the setup steps on a background
 * thread and finishes by calling recreate(), which runs onCreate again and takes the normal path.
 * The normal path inflates the layout, sets up window slots, then opens default windows on first
 * run or restores saved ones. Listener sets are called from the matching lifecycle callbacks, and
 * permission and activity results are matched back to caller-supplied lambdas.
 */
package com.daltalin.app.core

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import com.daltalin.app.core.AppContext.Companion.etcDir
import com.daltalin.app.core.AppContext.Companion.libDir
import com.daltalin.app.core.AppContext.Companion.qamarHome
import com.daltalin.app.core.AppContext.Companion.rootDir
import com.daltalin.app.ui.ConfirmationDialog
import com.daltalin.app.ui.WindowManager
import com.daltalin.app.util.WeakHashSet
import com.daltalin.browser.BrowserDialog
import com.daltalin.editor.java.JavaEditorWindow
import com.daltalin.filemanager.FileManager
import com.daltalin.packagemanager.PackageManager
import com.daltalin.terminal.TerminalWindow
import com.daltalin.ui.Action
import com.daltalin.utils.nowMillis
import com.daltalin.utils.runDelayed
import com.daltalin.utils.runInBackground
import com.daltalin.utils.showToast
import com.kobakei.ratethisapp.RateThisApp
import com.evretor.ide.java.R
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import unnamed.CallbackAdapter
import unnamed.IoUtils
import unnamed.PermissionChecker
import unnamed.PossibleValues
import unnamed.PreferenceSetting
import unnamed.PreferenceStore
import unnamed.ZipUtils

/**
 * The main class where everything you
 * see on the screen is derived from
 */
class AppActivity: Activity() {
	// is the app ready
	private var ready = false
	/**
	 * Created at the very start of onCreate, before the install check, so it exists on both the
	 * install path and the normal path.
	 */
	lateinit var appContext: AppContext
	lateinit var preferences: PreferenceStore
	/**
	 * Assigned only on the normal onCreate path; findViewById reads it, so a lookup made during
	 * install throws UninitializedPropertyAccessException.
	 */
	lateinit var contentView: ViewGroup
	/**
	 * Only assigned by install(); it is dismissed either after the install steps finish or in the
	 * storage-full branch.
	 */
	lateinit var progressDialog: ProgressDialog
	/**
	 * Each of these four sets is iterated only in its matching callback: openDefaultWindows,
	 * onPause, onResume or onDestroy.
	 */
	val firstRunListeners = WeakHashSet<OnFirstRunListener>()
	val pauseListeners = WeakHashSet<OnPauseListener>()
	val resumeListeners = WeakHashSet<OnResumeListener>()
	val destroyListeners = WeakHashSet<OnDestroyListener>()
	/**
	 * Maps each callback to the permissions that were still missing when it asked; the entry is
	 * removed once a result names any of those permissions.
	 */
	val onRequestPermissionsResultListeners = HashMap<(String, Int) -> Unit, Array<String>>()
	/**
	 * Callbacks waiting for an activity result; onActivityResult finds them by comparing each hash
	 * code, with its sign bit cleared, to the request code.
	 */
	val activityResultListeners = HashSet<(Int, Intent?) -> Unit>()

	val windowManager: WindowManager
		get() = appContext.windowManager

	/**
	 * Lookups search the inflated layout held in contentView, which can be swapped in
	 * onConfigurationChanged.
	 */
	override fun <T: View> findViewById(id: Int) = contentView.findViewById<T>(id)

	/**
	 * Show the about dialog.
	 */
	@Suppress("unused")
	@Action(order = 100, title = R.string.about)
	private fun About() {
		BrowserDialog(appContext).apply {
			setTitle("About")
			setFile(etcDir + "/text/about.html")
		}.open()
	}

	/**
	 * Action folder holding the shortcuts for opening
	 * a new window.
	 */
	@Suppress("unused")
	@Action(id = 2131296329, order = 1, subMenu = true, title = 2131820640)
	private fun New() {}

	/**
	 * Just an Action folder, the method itself
	 * is empty.
	 */
	@Suppress("unused")
	@Action(id = 2131296339, order = 97, subMenu = true, title = 2131820660)
	private fun Show() {}

	/**
	 * Title of preference section
	 * General
	 *
	 *
	 * Is the app dark or light theme. Requires
	 * Activity recreation.
	 */
	@PossibleValues(possibleStrings = ["Dark", "Light"])
	@PreferenceSetting(defaultString = "Dark", path = "General", pos = 1)
	private fun Theme(@Suppress("UNUSED_PARAMETER") v: String){
		// The preference change only asks for confirmation; recreate() reruns onCreate, which
		// reads General.Theme before any view exists.
		ConfirmationDialog(appContext).apply {
			setMessage("You need to restart the app for the new theme to take effect")
			setOnConfirmedListener { recreate() }
		}.open()
	}

	/*
		Link ~/alif to the old ~/qamar folder when only
		the old folder exists.
	 */
	private fun linkQamarToAlif(){
		val alifDir = File(rootDir, "alif")
		val qamarDir = File(rootDir, "qamar")
		// Nothing is done if alif already exists or qamar is absent; only the case with qamar
		// alone gets a symlink.
		if (alifDir.exists() || !qamarDir.exists()) return

		val ln = AppContext.exec("ln", "-s", qamarDir.path, alifDir.path)
		// The ln output is drained to System.out before waitFor blocks on the process.
		IoUtils.copy(ln.inputStream, System.out)
		ln.waitFor()
	}

	private fun install(){
		// The dialog is indeterminate and cannot be cancelled, so it stays until the install code
		// dismisses it.
		progressDialog = ProgressDialog.show(
			this, "Installing...",
			"Just a moment إن شاء الله", true, false
		)

		// The install runs off the UI thread. If an IOException occurs and qamarHome has zero
		// usable bytes, the dialog is dismissed and a toast is shown on the UI thread, and the
		// activity finishes a second later; any other IOException is rethrown.
		runInBackground {
			try {
				performInstall()
			} catch (e: IOException) {
				// check storage full
				if (File(qamarHome).usableSpace == 0L) {
					com.daltalin.utils.runOnUiThread {
						progressDialog.dismiss()
						showToast(this, "Device storage is full")
					}
					runDelayed(1000) { finish() }
				} else {
					throw e
				}
			}
		}
	}

	private fun performInstall() {
		// The data zip is extracted before prepareFiles marks binaries executable and before the
		// license files under etcDir are read. The versions are stored only after every step
		// succeeds, so a failed step leaves the old values and the install runs again on the next
		// launch.
		val start = nowMillis()
		try {
			linkQamarToAlif()
			extractData()
			prepareFiles()
			linkJavaCrypto()
			writeThirdPartyLicenses()
			saveAppIcon()

			progressDialog.dismiss()

			preferences.putInt(PREF_DATA_VERSION, DATA_VERSION)
			preferences.putInt(PREF_API_LEVEL, android.os.Build.VERSION.SDK_INT)
			preferences.save()

			com.daltalin.utils.runOnUiThread { recreate() }
		} finally {
			// ensure minimum install time of 3 seconds
			if (nowMillis() - start < 3000) {
				// This padding runs even on failure; for example, steps taking 1200 ms lead to a
				// further 1800 ms sleep.
				Thread.sleep(3000 - (nowMillis() - start))
			}
		}
	}

	private fun extractData() {
		val start = System.nanoTime()

		val inputStream = assets.open(DATA_ASSET_FILE)
		try {
			ZipUtils.extract(inputStream, File(filesDir, "alif"))
		} finally {
			try { inputStream.close() }catch (e:IOException){}
		}

		val diff = System.nanoTime() - start
		// The extraction alone is also padded to 3 seconds: a 0.5 s extraction gives diff
		// 500,000,000 ns and a sleep of 2500 ms after dividing by 1,000,000.
		if (diff < 3_000_000_000) {
			try {
				Thread.sleep((3_000_000_000 - diff) / 1_000_000)
			} catch (ignore: InterruptedException) {
			}

		}
	}

	/**
	 * Called only on first run; an asset named workspace.zip is optional, because the
	 * FileNotFoundException from a missing asset is swallowed.
	 */
	private fun extractWorkspace() {
		var inputStream: InputStream? = null
		try {
			inputStream = assets.open("workspace.zip")
			ZipUtils.extract(inputStream, File(etcDir))
		} catch (e: FileNotFoundException) {
			// ignore
		} finally {
			try { inputStream?.close() }catch (e:IOException){}
		}
	}

	private fun prepareFiles() {
		// make binary executable
		val binDir = File(File(filesDir, "alif"), "bin")
		for (file in binDir.listFiles()) {
			// Passing false for ownerOnly sets the execute bit for all users, not just the owner.
			file.setExecutable(true, false)
		}

		val pkgIndir = File(filesDir, "alif/packages")
		// Packages are set up from the extracted alif/packages directory, and that directory is
		// then emptied.
		PackageManager.setupPackages(pkgIndir)
		FileManager.clearDirectory(pkgIndir)
	}

	private fun openDefaultWindows() {
		// Opens a default window, then a terminal, then the two bundled examples through
		// findReceiverForFile. It then brings the Java editor window forward, saves the layout,
		// and only after that notifies first-run listeners.
		var window = appContext.windowManager.createDefaultWindow()
		window.init(appContext)
		window.open()

		// default windows for the Java IDE build
		when ("com.evretor.ide.java") {
			"com.evretor.ide.java" -> {
				window = TerminalWindow()
				window.init(appContext)
				window.open()

				val example1 = File(etcDir, "examples/Main.java")
				appContext.findReceiverForFile(Intent.ACTION_VIEW, example1)

				val example2 = File(etcDir, "examples/Demo/src/com/example/demo/DemoActivity.java")
				appContext.findReceiverForFile(Intent.ACTION_VIEW, example2)

				// This looks for the editor window that the example files were opened in; the !!
				// throws NullPointerException if no such window is found.
				window = appContext.findWindow(JavaEditorWindow::class.java)!! as JavaEditorWindow
				window.show()

			}
		}

		appContext.windowManager.saveWindows()
		firstRunListeners.forEach { listener -> listener.onFirstRun() }
	}

	private fun saveAppIcon() {
		// The launcher icon is drawn into a bitmap and written as a PNG; PNG is lossless, so the
		// quality value 100 has no effect.
		val icon = resources.getDrawable(R.mipmap.ic_launcher)
		val bitmap = IoUtils.drawableToBitmap(icon)
		val iconFile = File(etcDir, "appicon.png")

		bitmap.compress(Bitmap.CompressFormat.PNG, 100, FileOutputStream(iconFile))

	}

	private fun linkJavaCrypto() {
		// The method returns as soon as LD_LIBRARY_PATH is set, whatever its value.
		val path = System.getenv("LD_LIBRARY_PATH")
		if (path != null) return

		var cryptoPath = "/system/lib64/libjavacrypto.so"
		if (!File("/system/lib64/libjavacrypto.so").exists()) {
			cryptoPath = "/system/lib/libjavacrypto.so"
		}

		// A symlink is tried first; if ln exits with a nonzero code, the library is copied
		// instead.
		if (AppContext.exec("ln", "-s", cryptoPath, "$libDir/libjavacrypto.so").waitFor() != 0) {
			AppContext.exec("cp", cryptoPath, "$libDir/libjavacrypto.so").waitFor()
		}
	}

	/**
	 * Builds an HTML page with one link per license file. For example, bouncy_castle-license.txt
	 * is shown as "bouncy castle license" and links to licenses/bouncy_castle-license.txt,
	 * relative to the text directory.
	 */
	private fun writeThirdPartyLicenses() {
		val thirdPartyDir = File(etcDir, "text/licenses")

		val textBuilder = StringBuilder()
		// FileNameComparator sorts the entries by name, ignoring case.
		for (license in thirdPartyDir.listFiles().sortedWith(FileNameComparator())) {
			val link = "licenses/" + license.name
			var name = license.name.replace('_', ' ').replace('-', ' ')
			val i = name.indexOf('.')
			if (i != -1) name = name.substring(0, i)

			textBuilder.append("<a href=\"" + link + "\"><h4>" + name + "</h4></a>\n")
		}
		val html = """
            <!DOCTYPE html>
            <html>
            <head>
            <title>Third Party</title>
            </head>
            <body>
            <h3>This software may or may not contain the following third party software.<h3><br>
            $textBuilder
            </body>
            </html>
        """.trimIndent()
		IoUtils.writeText(html, File(etcDir, "text/third_party.html"))
	}

	fun addOnFirstRunListener(listener: OnFirstRunListener) {
		firstRunListeners.add(listener)
	}

	fun addOnPauseListener(listener: OnPauseListener) {
		pauseListeners.add(listener)
	}

	fun addOnResumeListener(listener: OnResumeListener) {
		resumeListeners.add(listener)
	}

	fun addOnDestroyListener(listener: OnDestroyListener) {
		destroyListeners.add(listener)
	}

	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)

		// When a main slot exists, a fresh layout is inflated for the new configuration and the
		// presence of left_slot and bottom_slot is compared with the slots the manager holds. For
		// example, a rotation that adds left_slot while the manager has no left slot causes a
		// mismatch, which swaps the view and rebuilds the slots. If they match, the current view
		// is kept. Without a main slot the activity is recreated.
		if (appContext.windowManager.hasMainSlot()) {
			// rebuild the layout only when its slots changed
			val newContentView = getSystemService(LAYOUT_INFLATER_SERVICE).let {
				it as LayoutInflater
			}.inflate(R.layout.activity_app, null) as ViewGroup

			val manager = appContext.windowManager
			if (!(((newContentView.findViewById<View>(R.id.left_slot) != null)
					== manager.hasSlot(WindowManager.SlotId.SLOT_LEFT)) and
				((newContentView.findViewById<View>(R.id.bottom_slot) != null)
					== manager.hasSlot(WindowManager.SlotId.SLOT_BOTTOM)))
			) {
				contentView = newContentView
				setContentView(contentView)
				manager.rebuildSlots()
			}
		} else {
			recreate()
		}
	}

	/**
	 * Applies the theme and loads the preferences; the data is extracted
	 * first when it is missing or outdated, otherwise the windows are set up.
	 */
	public override fun onCreate(savedInstanceState: Bundle?) {
		// The theme must be set before super.onCreate and before any view is inflated; it comes
		// from the "settings" store, which is separate from the "application" store.
		val prefs = PreferenceStore(this, "settings")
		val theme = if (prefs.getString("General.Theme", "Dark") == "Light") {
			R.style.LightTheme
		} else {
			R.style.DarkTheme
		}

		setTheme(theme)

		appContext = AppContext(this)

		preferences = PreferenceStore(this, "application")

		// start install of data if needed
		if (preferences.getInt(PREF_DATA_VERSION, 0) < DATA_VERSION ||
			preferences.getInt(PREF_API_LEVEL, 0) < android.os.Build.VERSION.SDK_INT
		) {
			// On this path no content view is set; the recreate() at the end of the install runs
			// onCreate again. For example, a stored data version of 75 (below 76), or a stored API
			// level of 29 on an API 30 device, leads here.
			super.onCreate(savedInstanceState)
			install() // Install DATA
			return
		}

		contentView = (getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.activity_app, null) as ViewGroup

		// Slots must exist before windows are opened or restored into them.
		appContext.windowManager.initSlots()

		appContext.acquire()

		// A missing first-run key counts as true, so a fresh install opens the default windows.
		if (preferences.getBoolean(PREF_FIRST_RUN, true)) {
			extractWorkspace()
			openDefaultWindows()
			preferences.putBoolean(PREF_FIRST_RUN, false)
			preferences.putLong(PREF_FIRST_LAUNCH_TIME, System.currentTimeMillis())
			preferences.flush()
		} else {
			appContext.windowManager.restoreWindows()
		}

		// handle the intent the activity was launched with
		val intent = intent
		if (intent != null) {
			appContext.intentManager.handleIntent(intent)
		}
		// Replacing the intent with an empty one means a later recreate() does not pass the launch
		// intent to handleIntent a second time.
		setIntent(Intent())


		super.onCreate(savedInstanceState)
		setContentView(contentView)

		// Launch the Dialog to prompt the user for review
		RateThisApp.d(this)
		RateThisApp.b(this,
				if (theme == R.style.DarkTheme) {
                	R.style.Theme_AppCompat_Dialog
				} else {
					R.style.Theme_AppCompat_Light_Dialog
				})

		// ready stays false on the install path, so onNewIntent keeps incoming intents for the
		// next onCreate.
		ready = true
	}

	override fun onNewIntent(intent: Intent) {
		if (!ready) {
			setIntent(intent) // will be handled by onCreate()
		} else {
			// Once ready, a new intent goes straight to findReceiver instead of being stored.
			appContext.findReceiver(intent)
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		appContext.release()
		destroyListeners.forEach { listener -> listener.onDestroy() }

		// clear temporary directory
		val tmpDir = File(AppContext.tmpDir)
		// The temporary directory is emptied and then recreated, so the next start finds it
		// present and empty.
		FileManager.clearDirectory(tmpDir)
		tmpDir.mkdir()
		ready = false
	}

	override fun onPause() {
		super.onPause()
		pauseListeners.forEach { it.onActivityPaused() }
	}

	override fun onResume() {
		super.onResume()
		resumeListeners.forEach { it.onActivityResumed() }
	}

	override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
		// the hardware menu key shows the first menu button
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			// A cancelled key-up falls through to the default handling; otherwise the first menu
			// button is shown and the event is consumed.
			if(!event.isCanceled ) {
				appContext.windowManager.showFirstMenuButton()
				return true
			}
		}

		return super.onKeyUp(keyCode, event)
	}

	fun requestAppPermissions(permissions: Array<String>, callback: (String, Int) -> Unit) {
		val missing = ArrayList<String>()
		for (permission in permissions) {
			// 0 means the permission is granted
			if (PermissionChecker.checkPermission(this, permission) != 0) {
				missing.add(permission)
			}
		}
		val missingArray = missing.toTypedArray()
		// Only missing permissions are requested; if all are already granted, the callback is
		// never called and nothing is stored.
		if (missingArray.isNotEmpty()) {
			onRequestPermissionsResultListeners[callback] = missingArray
			ActivityCompat.requestPermissions(this, missingArray,
				CallbackAdapter.wrap(callback))
		}
	}

	override fun onRequestPermissionsResult(
		requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
		var called = false
		val pendingRemoval = ArrayList<(String, Int) -> Unit>()
		// requestCode is not used; a callback matches when any of its pending permissions appears
		// in the result. Each matched callback is removed and then called once per permission in
		// the result. For example, a callback waiting on CAMERA, given a result for [CAMERA,
		// STORAGE], is called twice.
		onRequestPermissionsResultListeners.forEach { (callback, callbackPermissions) ->
			val contains = callbackPermissions.any { it in permissions }
			if (contains) {
				called = true
				pendingRemoval.add(callback)
			}
		}
		if (!called) return

		for (callback in pendingRemoval) {
			onRequestPermissionsResultListeners.remove(callback)
		}
		for (i in permissions.indices) {
			for (callback in pendingRemoval) {
				callback(permissions[i], grantResults[i])
			}
		}
	}

	/**
	 * Clearing the sign bit keeps the request code non-negative, so Activity delivers a result.
	 * For example, a hash code of -5 gives 2147483643.
	 */
	fun startActivityWithCallback(intent: Intent,
								  callback: (Int, Intent?) -> Unit) {
		@Suppress("DEPRECATION")
		activityResultListeners.add(callback)
		// The hash code with its sign bit cleared is passed as the request code.
		super.startActivityForResult(intent, callback.hashCode() and 0x7FFFFFFF)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// the request code is the hash code of the callback with its sign bit cleared
		val callback = activityResultListeners.find {
			(it.hashCode() and 0x7FFFFFFF) == requestCode
		}
		// The callback is removed before it is called, so each registration fires at most once; a
		// result with no matching code is ignored.
		callback?.let {
			activityResultListeners.remove(callback)
			callback(resultCode, data)
		}
	}

	override fun onBackPressed() {
		// Back never closes the activity directly; the user must confirm, and a warning is added
		// when windows are unsaved.
		val unsavedWindows = appContext.windowManager.hasUnsavedWindows()
		var message = "Are you sure you want to close this app."
		if (unsavedWindows) {
			message += "\nYou still have some unsaved windows."
		}
		val dialog = ConfirmationDialog(appContext).apply {
			setMessage(message)
			setOnConfirmedListener { finish() }  // close the activity
		}
		dialog.open()
	}

	/**
	 * onFirstRun is called on the app's first run,
	 * after the default windows are opened.
	 * @see AppActivity
	 */
	interface OnFirstRunListener {
		/**
		 * Called from openDefaultWindows after the default windows are saved.
		 */
		fun onFirstRun()
	}

	interface OnPauseListener {
		/**
		 * Called from onPause after super.onPause.
		 */
		fun onActivityPaused()
	}

	interface OnResumeListener {
		/**
		 * Called from onResume after super.onResume.
		 */
		fun onActivityResumed()
	}

	interface OnDestroyListener {
		/**
		 * Called from onDestroy after appContext is released and before the temporary directory is
		 * cleared.
		 */
		fun onDestroy()
	}

	// Comparator responsible for sorting ThirdParty Licenses
	private class FileNameComparator : Comparator<File> {
		override fun compare(o1: File, o2: File): Int {
			// Both names are lowercased before comparing, so "MIT.txt" and "mit.txt" compare
			// equal.
			val lhs = o1.name.toLowerCase()
			val rhs = o2.name.toLowerCase()

			return compareValues(lhs, rhs)
		}
	}

	companion object {
		// app data version
		const val PREF_DATA_VERSION = "com.evretor.app.key.data_version"
		// the API version the app was installed with
		// (triggers reinstall on update)
		const val PREF_API_LEVEL = "com.evretor.app.key.api_level"
		// is this the first time the app is running?
		private const val PREF_FIRST_RUN = "com.evretor.app.key.first_run"
		/**
		 * Written once, on first run, together with clearing the first-run flag.
		 */
		private const val PREF_FIRST_LAUNCH_TIME = "com.evretor.app.key.first_launch_time"
		// current version of the data assets
		private const val DATA_VERSION = 76
		// filename for zip in assets
		private const val DATA_ASSET_FILE = "data.zip"
	}
}

/*
 * Hosts the app's single activity, which installs bundled data on first use and then shows a slot
 * layout filled by a window manager. onCreate picks one of three paths: on Android M and later
 * without storage permission it requests it and waits; if the stored data version or API level is
 * out of date it unpacks and installs, then recreates itself; otherwise it builds the UI,
 * restoring saved windows or opening default ones on first run. Lifecycle events fan out first to
 * registered listeners and then to every initialized window. Activity results go to one-shot
 * callbacks keyed by the callback's hash.
 */
package com.evretor.app.core

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.kobakei.ratethisapp.RateThisApp
import com.evretor.app.R
import com.evretor.app.ui.ConfirmationDialog
import com.evretor.app.ui.UIAction
import com.evretor.app.ui.WindowManager
import com.evretor.app.util.Preferences
import com.evretor.editor.java.JavaEditorWindow
import com.evretor.filemanager.FileManager
import com.evretor.filemanager.FileWindow
import com.evretor.filemanager.zip.ZipManager
import com.evretor.htmlviewer.HtmlDialog
import com.evretor.packagemanager.PackageManager
import com.evretor.terminal.TerminalWindow
import com.evretor.workspace.WorkspaceWindow

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference

class AppActivity : Activity() {
    companion object {
        private val TAG = "AppActivity"

        /**
         * Preference keys; the data version and API level written after a finished install are
         * what onCreate checks to skip reinstalling.
         */
        private val DATA_VERSION_KEY = "com.evretor.app.key.data_version"
        private val API_LEVEL_KEY = "com.evretor.app.key.api_level"
        private val FIRST_RUN_KEY = "com.evretor.app.key.first_run"
        private val FIRST_LAUNCH_TIME_KEY = "com.evretor.app.key.first_launch_time"

        /**
         * A stored data version below this, including the default 0 when none is stored, makes
         * onCreate reinstall.
         */
        private val REQUIRED_DATA_VERSION = 25
    }

    interface OnFirstRunListener {
        fun onFirstRun()
    }

    interface OnPauseListener {
        fun onPause()
    }

    interface OnResumeListener {
        fun onResume()
    }

    interface OnDestroyListener {
        fun onDestroy()
    }

    private lateinit var appContext: AppContext
    private lateinit var preferences: Preferences

    private lateinit var contentView: ViewGroup
    private lateinit var progressDialog: ProgressDialog

    private var paused = true

    /**
     * First-run listeners are held strongly, while the three lifecycle sets hold weak references
     * that are pruned during dispatch once cleared.
     */
    private val firstRunListeners = HashSet<OnFirstRunListener>()
    private val pauseListeners = HashSet<WeakReference<OnPauseListener>>()
    private val resumeListeners = HashSet<WeakReference<OnResumeListener>>()
    private val destroyListeners = HashSet<WeakReference<OnDestroyListener>>()

    private val windowManager: WindowManager
        get() = appContext.windowManager

    /**
     * Preferences are written only after every step has finished, so if a step throws, nothing is
     * stored and the next launch installs again. The recreate is posted last so that onCreate runs
     * again and now passes the version checks.
     */
    private fun install() {
        extractDataArchive()
        AppContext.post { progressDialog.setTitle("Installing...") }
        prepareBinaries()
        linkJavaCrypto()
        progressDialog.dismiss()

        preferences.putInt(DATA_VERSION_KEY, REQUIRED_DATA_VERSION)
        preferences.putInt(API_LEVEL_KEY, Build.VERSION.SDK_INT)
        preferences.apply()

        AppContext.post { recreate() }
    }

    /**
     * Extracts the bundled data archive into filesDir/qamar, which prepareBinaries and
     * linkJavaCrypto depend on.
     */
    private fun extractDataArchive() {
        val startTime = System.nanoTime()
        val stream = assets.open("data.zip")
        try {
            ZipManager.extract(stream, File(filesDir, "qamar"))
        } finally {
            try {
                stream.close()
            } catch (e: IOException) {
                // Ignored
            }
        }
        // Pads the step to at least 3 seconds: minTime is 3e9 ns, and the shortfall is divided by
        // 1e6 to get milliseconds, so a 1.2 s extraction sleeps (3e9 - 1.2e9) / 1e6 = 1800 ms.
        val time = System.nanoTime() - startTime

        val minTime: Long = 3L * 1000 * 1000 * 1000
        if (time < minTime) {
            try {
                Thread.sleep((minTime - time) / (1000 * 1000))
            } catch (e: InterruptedException) {
                // Ignored
            }
        }
    }

    /**
     * A missing workspace asset is tolerated, but other I/O errors from opening or extracting
     * propagate to onCreate.
     */
    private fun extractWorkspaceArchive() {
        var stream: InputStream? = null
        try {
            stream = assets.open("workspace.zip")
            ZipManager.extract(stream, File(FileManager.getHomeDir()))
        } catch (e: FileNotFoundException) {
            // Ignored
        } finally {
            try {
                if (stream != null) {
                    stream.close()
                }
            } catch (e: IOException) {
                // Ignored
            }
        }
    }

    /**
     * Marks each file in bin executable for all users (ownerOnly is false), then installs the
     * extracted packages and deletes their folder. It is padded to 3 seconds in the same way as
     * extractDataArchive.
     */
    private fun prepareBinaries() {
        val startTime = System.nanoTime()
        val rootDir = File(filesDir, "qamar")
        for (file in File(rootDir, "bin").listFiles()) {
            file.setExecutable(true, false)
        }

        val packagesDir = File(rootDir, "packages")
        PackageManager.installRepository(packagesDir)
        FileManager.deleteRecursive(packagesDir)

        val time = System.nanoTime() - startTime

        val minTime: Long = 3L * 1000 * 1000 * 1000
        if (time < minTime) {
            try {
                Thread.sleep((minTime - time) / (1000 * 1000))
            } catch (e: InterruptedException) {
                // Ignored
            }
        }
    }

    /**
     * Prefers the 64-bit system library when it exists. A symlink is tried first, and if ln exits
     * with a nonzero code the library is copied into the lib dir instead.
     */
    private fun linkJavaCrypto() {
        val lib64JavaCrypto = "/system/lib64/libjavacrypto.so"
        val lib32JavaCrypto = "/system/lib/libjavacrypto.so"
        val file = File(lib64JavaCrypto)
        val libjavacrypto = if (file.exists())
            lib64JavaCrypto
        else
            lib32JavaCrypto
        val exitCode = AppContext.exec("ln", "-s", libjavacrypto, AppContext.getLibDir() + "/libjavacrypto.so").waitFor()
        if (exitCode != 0)
            AppContext.exec("cp", libjavacrypto, AppContext.getLibDir() + "/libjavacrypto.so").waitFor()
    }

    fun getContentView(): ViewGroup {
        return contentView
    }

    /**
     * appContext is created before the permission check because every path below uses it.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        appContext = AppContext(this)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !hasStoragePermission()) {
            super.onCreate(savedInstanceState)
            requestStoragePermission()
            return
        }

        preferences = Preferences(this, "application")
        // Both checks must pass to skip installing; for example, a stored API level of 28 on a
        // device now at 30 fails the second check and triggers a reinstall.
        if (preferences.getInt(DATA_VERSION_KEY, 0) >= REQUIRED_DATA_VERSION) {
            if (preferences.getInt(API_LEVEL_KEY, 0) >= Build.VERSION.SDK_INT) {
                val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                contentView = inflater.inflate(R.layout.slots, null) as ViewGroup

                val windowManager = windowManager
                windowManager.initSlots()
                windowManager.loadWindows()
                appContext.acquireService()
                // The first-run flag defaults to true, so a fresh preference store extracts the
                // workspace before the default windows open, and the flag is cleared only after
                // that.
                if (preferences.getBoolean(FIRST_RUN_KEY, true)) {
                    extractWorkspaceArchive()
                    openDefaultWindows()
                    preferences.putBoolean(FIRST_RUN_KEY, false)
                    preferences.putLong(FIRST_LAUNCH_TIME_KEY, System.currentTimeMillis())
                    preferences.commit()
                }
                val intentManager = appContext.intentManager
                intentManager.resolve(getIntent())

                setTheme(R.style.AppTheme)

                // Darkens the status bar by scaling the HSV value of the primary colour by 0.8; a
                // value of 1.0 becomes 0.8, while hue and saturation stay unchanged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val primaryColor = resources.getColor(R.color.primaryColor)
                    val hsv = FloatArray(3)
                    Color.colorToHSV(primaryColor, hsv)
                    hsv[2] *= 0.8f // value component
                    val primaryDarkColor = Color.HSVToColor(hsv)
                    window.statusBarColor = primaryDarkColor
                }
                super.onCreate(savedInstanceState)
                setContentView(contentView)

                RateThisApp.a(this)
                RateThisApp.b(this)
                return
            }
        }
        super.onCreate(savedInstanceState)
        unpackInBackground()
    }

    /**
     * Re-inflates the slot layout for the new configuration and swaps it in only if the left or
     * bottom slot appears in one layout but not the other, so changes that keep the same slots
     * leave the current views in place.
     */
    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val newContentView = inflater.inflate(R.layout.slots, null) as ViewGroup
        val manager = appContext.windowManager
        if ((newContentView.findViewById<View>(R.id.left_slot) != null != manager.hasSlot("com.evretor.app.slot.left")) or (newContentView.findViewById<View>(R.id.bottom_slot) != null != manager.hasSlot("com.evretor.app.slot.bottom"))) {
            contentView = newContentView
            setContentView(contentView)
            manager.rearrangeSlots()
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    fun hasStoragePermission(): Boolean {
        val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        for (permission in permissions) {
            if (checkSelfPermission(permission) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    @TargetApi(Build.VERSION_CODES.M)
    fun requestStoragePermission() {
        val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val arrayList = ArrayList<String>()
        for (permission in permissions) {
            if (checkSelfPermission(permission) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                arrayList.add(permission)
            }
        }
        requestPermissions(arrayList.toTypedArray(), 0)
    }

    /**
     * Any denied result shows a toast and finishes. Otherwise the activity recreates, and onCreate
     * repeats the permission check; this includes an empty grantResults array.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        for (result in grantResults) {
            if (result != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission denied", Toast.LENGTH_LONG).show()
                finish()
                return
            }
        }
        recreate()
    }

    /**
     * Lookups search the inflated slot layout held in contentView, not the window's decor view.
     */
    override fun <T : View> findViewById(id: Int): T? {
        return contentView.findViewById(id)
    }

    /**
     * The callback's hashCode with its sign bit cleared serves as request code. Two callbacks with
     * the same hash would be matched arbitrarily.
     */
    fun startActivityWithCallback(intent: Intent?, action: (Int, Intent?) -> Unit) {
        activityResultListeners.add(action)
        super.startActivityForResult(intent, action.hashCode() and 0x7FFFFFFF)
    }

    /**
     * A matched callback is removed before it runs, so each one fires at most once; results with
     * no matching callback are dropped, and super is not called.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val callback = activityResultListeners.firstOrNull { (it.hashCode() and 0x7FFFFFFF) == requestCode }
        callback?.let {
            activityResultListeners.remove(it)
            it(resultCode, data)
        }
    }

    private val activityResultListeners: MutableSet<(Int, Intent?) -> Unit> = HashSet()

    fun addFirstRunListener(listener: OnFirstRunListener) {
        firstRunListeners.add(listener)
    }

    /**
     * Each call wraps the listener in a new WeakReference, which compares by identity, so adding
     * the same listener twice stores two entries and it is notified twice.
     */
    fun addPauseListener(listener: OnPauseListener) {
        pauseListeners.add(WeakReference(listener))
    }

    fun addResumeListener(listener: OnResumeListener) {
        resumeListeners.add(WeakReference(listener))
    }

    fun addDestroyListener(listener: OnDestroyListener) {
        destroyListeners.add(WeakReference(listener))
    }

    /**
     * Opens the default window set, saves it through the window manager, and only then notifies
     * first-run listeners.
     */
    private fun openDefaultWindows() {
        val applicationId = "com.evretor.ide.java"
        if ("com.evretor.ide" == applicationId || "com.evretor.ide.java" == applicationId) {
            val workspace = WorkspaceWindow()
            workspace.init(appContext)
            workspace.open()

            val filesWindow = FileWindow()
            filesWindow.init(appContext)
            filesWindow.open()

            // Routes the two sample files from the extracted workspace to their ACTION_VIEW
            // receivers.
            val tourFile = File(FileManager.getHomeDir(), "workspace/HelloWorld/src/Main.java")
            appContext.findReceiver(Intent.ACTION_VIEW, tourFile)
            val tour = File(FileManager.getHomeDir(), "workspace/Example.java")
            appContext.findReceiver(Intent.ACTION_VIEW, tour)

            val terminal = TerminalWindow()
            terminal.init(appContext)
            terminal.open()

            workspace.show()

            // The non-null assertion throws if appContext holds no JavaEditorWindow at this point.
            val codeEditor = appContext.findWindow(JavaEditorWindow::class.java) as JavaEditorWindow?
            codeEditor!!.show()
        } else if ("com.evretor.terminal" == applicationId) {
            val terminal = TerminalWindow()
            terminal.init(appContext)
            terminal.setMainWindow(true)
            terminal.open()
        } else {
            val filesWindow = FileWindow()
            filesWindow.init(appContext)
            filesWindow.setMainWindow(true)
            filesWindow.open()
        }
        val windowManager = windowManager
        windowManager.saveWindows()
        for (listener in firstRunListeners) {
            listener.onFirstRun()
        }
    }

    /**
     * Shows a non-cancelable, indeterminate progress dialog and passes install to
     * AppContext.submit; install retitles and dismisses this dialog.
     */
    private fun unpackInBackground() {
        progressDialog = ProgressDialog.show(this, "Unpacking", "Just a moment \u0625\u0646 \u0634\u0627\u0621 \u0627\u0644\u0644\u0647", true, false)
        AppContext.submit { install() }
    }

    /**
     * Releasing the menu key opens the window manager's action menu and consumes the event, unless
     * the key press was canceled.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_MENU && !event.isCanceled) {
            appContext!!.windowManager.showActionMenu()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Back never finishes directly; it asks for confirmation first and adds a warning when any
     * window has unsaved changes.
     */
    override fun onBackPressed() {
        var message = "Are you sure you want to close this app."
        if (appContext!!.windowManager.hasUnsavedWindows()) {
            message += "\nYou still have some unsaved windows."
        }
        val dialog = ConfirmationDialog(appContext!!)
        dialog.setMessage(message)
        dialog.setOnConfirmedListener { finish() }
        dialog.open()
    }

    /**
     * Live listeners are notified and cleared references removed in a single pass; then every
     * initialized window is paused. A snapshot list is taken first, so the loop runs over a fixed
     * copy.
     */
    override fun onPause() {
        super.onPause()
        val pauseIterator = pauseListeners.iterator()
        while (pauseIterator.hasNext()) {
            val listener = pauseIterator.next().get()
            if (listener != null) {
                listener.onPause()
            } else {
                pauseIterator.remove()
            }
        }
        val initializedWindows = appContext.windows
                .filter { it.isInitialized }
                .toList()
        for (window in initializedWindows) {
            window.onPause()
        }
        paused = true
    }

    /**
     * Mirrors onPause: resume listeners first, then initialized windows, then the flag.
     */
    override fun onResume() {
        super.onResume()
        val resumeIterator = resumeListeners.iterator()
        while (resumeIterator.hasNext()) {
            val listener = resumeIterator.next().get()
            if (listener != null) {
                listener.onResume()
            } else {
                resumeIterator.remove()
            }
        }
        val initializedWindows = appContext.windows
                .filter { it.isInitialized }
                .toList()
        for (window in initializedWindows) {
            window.onResume()
        }
        paused = false
    }

    /**
     * Releases the service before notifying destroy listeners and windows, then empties the temp
     * dir by deleting it recursively and creating it again.
     */
    override fun onDestroy() {
        super.onDestroy()
        appContext.releaseService()
        val destroyIterator = destroyListeners.iterator()
        while (destroyIterator.hasNext()) {
            val listener = destroyIterator.next().get()
            if (listener != null) {
                listener.onDestroy()
            } else {
                destroyIterator.remove()
            }
        }
        val initializedWindows = appContext.windows
                .filter { it.isInitialized }
                .toList()
        for (window in initializedWindows) {
            window.onDestroy()
        }
        val tmp = File(AppContext.getTmpDir())
        FileManager.deleteRecursive(tmp)
        tmp.mkdir()
    }

    @UIAction(order = -1)
    fun About() {
        val dialog = HtmlDialog(appContext)
        dialog.title = "About"
        dialog.setFile(AppContext.getEtcDir() + "/text/about.html")
        dialog.open()
    }

    /**
     * Later intents delivered to the running activity go to AppContext's receiver lookup, while
     * the launch intent is handled in onCreate.
     */
    public override fun onNewIntent(intent: Intent) {
        appContext.findReceiver(intent)
    }
}

package com.daltalin.app.core

import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import com.daltalin.app.ui.Window
import com.daltalin.app.ui.WindowManager
import com.daltalin.app.util.CommandServer
import java.io.File
import java.io.IOException
import unnamed.MenuContributor
import unnamed.Permissions

/**
 * The application context. Mainly used to interact with the windows,
 * services and intents.
 */
class AppContext(private val activity: AppActivity) : ContextWrapper(activity), AppActivity.OnDestroyListener {

    companion object {
        /**
         * The main package of the application.
         */
        val appPackage = "com.evretor.ide.java"

        /**
         * The root directory. The parent of the app's home directory.
         */
        var rootDir = System.getenv("ALIF_ROOT")
            private set

        /**
         * The app's home directory.
         */
        var alifHome = System.getenv("ALIF_HOME")
            private set

        /**
         * The location of the $HOME directory.
         */
        var homeDir = System.getenv("HOME")
            private set

        /**
         * The location of the executables that come bundled with the app.
         */
        var binDir = System.getenv("ALIF_BIN")
            private set

        /**
         * The location of the native libraries that come bundled with the app.
         */
        var libDir = System.getenv("ALIF_LIB")
            private set

        /**
         * The location of the app's etc directory.
         */
        var etcDir = "$alifHome/etc"
            private set

        /**
         * The location of the app's cache directory.
         */
        var cacheDir = System.getenv("ALIF_CACHE")
            private set

        /**
         * The location of the app's tmp directory.
         */
        var tmpDir = "$alifHome/tmp"
            private set

        /**
         * The path of the app's APK file.
         */
        var apkPath = System.getenv("ALIF_APK")
            private set

        /**
         * The CPU ABI of the device.
         */
        var cpuAbi = System.getenv("CPU_ABI")
            private set

        /**
         * The secondary (backup) CPU ABI of the device.
         */
        var cpuAbi2 = System.getenv("CPU_ABI2")
            private set

        var apiLevel: Int
            private set

        // The main port the app is listening to.
        var port = System.getenv("ALIF_PORT")
            private set

        var password = System.getenv("ALIF_PASSWORD")
            private set

        init {
            // The API level can be null!
            val lvl = System.getenv("API_LEVEL")

            // A missing variable gives 0, while a value that is present but not numeric makes
            // parseInt throw during class initialisation.
            apiLevel = if (lvl == null) 0 else {
                Integer.parseInt(lvl)
            }
        }

        /**
         * Starts a new process with the given command.
         */
        fun exec(vararg command: String): Process {
            return startProcess(null, *command)
        }

        /**
         * Starts a new process with the given command and working directory.
         */
        fun startProcess(directory: File?, vararg command: String): Process {
            // Prepare the real command.
            val cmd = command.copyOf()

            // The first word is rewritten to an absolute bundled path only when that file exists
            // in binDir, so bundled tools take precedence over anything found on PATH.
            if (File(binDir, cmd[0]).exists()) {
                cmd[0] = "$binDir/${cmd[0]}"
            }

            // Initialize the process builder.
            val builder = ProcessBuilder(*cmd)
            // The app's variables are added on top of the builder's inherited environment, so they
            // override any values with the same name.
            builder.environment().putAll(createEnvironment())
            builder.directory(directory)
            // stderr is merged into stdout, so callers read a single stream and get no separate
            // error output.
            builder.redirectErrorStream(true)

            // Start the process
            return try {
                builder.start()
            } catch (e: IOException) {
                // The checked IOException is rethrown unchecked, so callers get a RuntimeException
                // whose cause is the original failure.
                throw RuntimeException(e)
            }
        }

        /**
         * Creates the app's environment variables.
         */
        fun createEnvironment(): Map<String, String> {
            // Prepare the new set of variables.
            val variables = hashMapOf<String, String>()
            // The inherited environment is copied first so that the assignments below override it.
            variables.putAll(System.getenv())

            variables["HOME"] = homeDir

            // App related variables.
            variables["ALIF_ROOT"] = rootDir
            variables["ALIF_HOME"] = alifHome
            variables["ALIF_BIN"] = binDir
            variables["ALIF_LIB"] = libDir
            variables["TEMP"] = tmpDir
            variables["ALIF_CACHE"] = cacheDir
            variables["ALIF_APK"] = apkPath
            variables["ALIF_PACKAGE"] = appPackage
            variables["ALIF_PORT"] = port
            variables["ALIF_PASSWORD"] = password

            // Add the bundled binaries to the PATH.
            val path = "$binDir:${variables["PATH"]}:${alifHome}/test"
            variables["PATH"] = path

            // Repeat the variables under the QAMAR_ prefix.
            variables["QAMAR_ROOT"] = rootDir
            variables["QAMAR_HOME"] = alifHome
            variables["QAMAR_BIN"] = binDir
            variables["QAMAR_LIB"] = libDir
            // This repeats the unprefixed TEMP entry rather than adding a QAMAR_ one.
            variables["TEMP"] = tmpDir
            variables["QAMAR_CACHE"] = cacheDir
            variables["QAMAR_APK"] = apkPath
            variables["QAMAR_PACKAGE"] = appPackage
            variables["QAMAR_PORT"] = port
            variables["QAMAR_PASSWORD"] = password

            // Update the LD_LIBRARY_PATH
            variables["LD_LIBRARY_PATH"] =
                if (variables["LD_LIBRARY_PATH"] != null) {
                    "${variables["LD_LIBRARY_PATH"]}:$libDir:/data/data/com.evretor.ide.java/lib"
                } else {
                    "$libDir:/data/data/com.evretor.ide.java/lib"
                }

            // The maximum available memory of the app.
            variables["MAX_MEMORY"] = "${Runtime.getRuntime().maxMemory() / 1024 / 1024}M"

            try {
                // The API level
                variables["API_LEVEL"] = apiLevel.toString()

                // The CPU ABIs.
                variables["CPU_ABI"] = cpuAbi
                variables["CPU_ABI2"] = cpuAbi2
            } catch (e: Throwable) {
                e.printStackTrace()
            }


            return variables
        }
    }

    private val commandServer: CommandServer

    private lateinit var serviceManager: ServiceManager
    private lateinit var windowManager: WindowManager
    private lateinit var intentManager: IntentManager
    private var refCount = 0

    /**
     * Initializes the application context and all modules.
     */
    init {
        // Add the destroy listener to properly close the app context.
        addDestroyListener(this)

        // Start the command server.
        commandServer = CommandServer(this)
        commandServer.start()

        // Prepare the environment.
        rootDir = activity.filesDir.canonicalFile.absolutePath
        alifHome = "$rootDir/alif"
        homeDir = "$alifHome/home"
        binDir = "$alifHome/bin"
        libDir = "$alifHome/lib"
        etcDir = "$alifHome/etc"
        AppContext.cacheDir = activity.cacheDir.absolutePath
        tmpDir = "${alifHome}/tmp"
        apiLevel = Build.VERSION.SDK_INT
        cpuAbi = Build.CPU_ABI
        cpuAbi2 = Build.CPU_ABI2
        port = commandServer.port.toString()
        password = commandServer.token

        // The lookup uses the fixed appPackage name rather than this context's own package, so it
        // throws NameNotFoundException if that package is not installed.
        val appInfo = packageManager.getApplicationInfo(appPackage, 0)

        // The base APK path.
        apkPath = appInfo.sourceDir

        // Append the split source directories if available.
        if (Build.VERSION.SDK_INT >= 21) {
            if (appInfo.splitSourceDirs != null) {
                for (dir in appInfo.splitSourceDirs!!) {
                    // Splits are joined with ':' in the same way as a class path, e.g.
                    // "base.apk:split_a.apk:split_b.apk".
                    apkPath = "$apkPath:$dir"
                }
            }
        }

        // Initialize the app's modules.
        IntentManager(this)
        WindowManager(this)
        ServiceManager(this)
    }

    fun getActivity() = activity

    fun getIntentManager() = intentManager

    fun getServices() = serviceManager.getServices()

    fun getWindowManager() = windowManager

    fun getWindows() = windowManager.getAllWindows()

    /**
     * This stops only the command server; the app service is left to acquire and release.
     */
    override fun onDestroy() {
        commandServer.stop()
    }

    /**
     * refCount counts holders of the app service. Only the first acquire, the step from 0 to 1,
     * starts it.
     */
    fun acquire() {
        if (refCount > 0) {
            refCount++
            return
        }

        // Start the app service.
        startService(Intent(this, AppService::class.java))

        refCount++
    }

    fun release() {
        // Only the last release, the step from 1 to 0, stops the service. Calling release at zero
        // calls stopService again and takes the count below zero.
        if (refCount > 1) {
            refCount--
            return
        }

        // Stop the app service.
        stopService(Intent(this, AppService::class.java))

        refCount--
    }

    fun setServiceManager(manager: ServiceManager) {
        serviceManager = manager
    }

    fun <T : Window> findWindow(c: Class<T>) = windowManager.findWindowByType(c)

    fun <T : Window> findWindows(c: Class<T>) = windowManager.getWindowsOfType(c)

    fun setIntentManager(manager: IntentManager) {
        intentManager = manager
    }

    fun hasPermission(permission: String): Boolean {
        return getPermissionStatus(permission) == PackageManager.PERMISSION_GRANTED
    }

    fun setWindowManager(manager: WindowManager) {
        windowManager = manager
    }

    fun <T : MenuContributor> findService(c: Class<T>) = serviceManager.findService(c)

    fun addWindow(window: Window) {
        windowManager.showWindow(window)
    }

    fun findReceiver(intent: Intent) = intentManager.dispatch(intent)

    fun findReceiverForUri(action: String, data: Uri) = intentManager.dispatch(action, data)

    fun findReceiverForFile(action: String, file: File) = intentManager.dispatch(action, file)

    fun launchIntent(intent: Intent, listener: (resultCode: Int, data: Intent) -> Unit) {
        activity.startActivityWithCallback(intent, listener)
    }

    fun getPermissionStatus(permission: String): Int {
        return Permissions.check(this, permission)
    }

    fun requestPermission(permission: String, callback: (result: Int) -> Unit) {
        activity.requestAppPermissions(arrayOf(permission)) { _, result ->
            callback(result)
        }
    }

    fun addFirstRunListener(listener: AppActivity.OnFirstRunListener) {
        activity.addOnFirstRunListener(listener)
    }

    fun addPauseListener(listener: AppActivity.OnPauseListener) {
        activity.addOnPauseListener(listener)
    }

    fun addResumeListener(listener: AppActivity.OnResumeListener) {
        activity.addOnResumeListener(listener)
    }

    fun addDestroyListener(listener: AppActivity.OnDestroyListener) {
        activity.addOnDestroyListener(listener)
    }
}

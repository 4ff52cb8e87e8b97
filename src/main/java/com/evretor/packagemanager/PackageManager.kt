/*
 * Opens .qpk files from view intents by asking for confirmation and then running the qpm install
 * command in a terminal window that is created once and reused. The companion object does the
 * package operations. Each installed package is a subdirectory of the package dir whose info.json
 * holds its version, dependencies, enabled flag and list of installed files. Installs unpack into
 * a random temporary directory through Package and Repository, and that directory is deleted
 * afterwards. Uninstalls first recurse into dependencies that are no longer needed, then run the
 * package scripts and delete the recorded files.
 */
package com.evretor.packagemanager

import android.content.Intent
import com.evretor.app.core.AppContext
import com.evretor.app.core.IntentFilter
import com.evretor.app.core.IntentReceiver
import com.evretor.app.core.Service
import com.evretor.app.ui.ConfirmationDialog
import com.evretor.filemanager.FileManager
import com.evretor.filemanager.zip.ZipManager
import com.evretor.terminal.TerminalWindow
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.Random
import java.util.Scanner

class PackageManager(appContext: AppContext) : Service(appContext), IntentReceiver {

    /**
     * Created on the first confirmed install and kept, so later intents reuse the same window
     * instead of opening new ones.
     */
    private var terminal: TerminalWindow? = null

    @IntentFilter(schemes = ["file"], actions = [Intent.ACTION_VIEW], paths = [".*\\.qpk"])
    override fun receive(intent: Intent): Boolean {
        val confirmationDialog = ConfirmationDialog(appContext)
        confirmationDialog.title = "Install..."
        confirmationDialog.setMessage("Do you want to install this package")
        confirmationDialog.setPositiveButtonText("Yes")
        confirmationDialog.setNegativeButtonText("No")
        confirmationDialog.setOnConfirmedListener {
            // The path is read from the intent's URI only when the user confirms. The filter
            // limits these URIs to the file scheme and paths ending in .qpk.
            val packageFile = File(intent.data!!.path)
            // Setup runs only on first use: keyboard input is disabled and the window is not
            // restorable, so it only shows the command's output.
            if (terminal === null) {
                terminal = TerminalWindow()
                terminal!!.init(appContext)
                terminal!!.setKeyboardEnabled(false)
                terminal!!.isRestorable = false
            }
            // The trailing carriage return submits the command line in the terminal.
            terminal!!.open("qpm install ${shellQuote(packageFile.path)}\r")
        }
        confirmationDialog.open()
        return true
    }

    /**
     * Wraps the argument in single quotes and replaces each embedded quote with close-quote,
     * escaped quote, reopen. For example, a'b.qpk becomes 'a'\''b.qpk', which the shell receives
     * as one word.
     */
    private fun shellQuote(arg: String): String {
        return "'" + arg.replace("'", "'\\''") + "'"
    }

    companion object {
        /**
         * A package counts as installed when a subdirectory with its name exists here;
         * isInstalled, isEnabled and getDependencies all rely on this layout.
         */
        private val packageDir = AppContext.qamarHome + "/var/qpm/packages"

        fun getPackageDir(): String {
            return packageDir
        }

        fun installPackage(file: File) {
            val tempDir = AppContext.getTmpDir()
            // The random suffix gives each call its own scratch directory. nextInt can be
            // negative, so names such as qpm-42 are possible.
            val dest = File(tempDir, "qpm${Random().nextInt()}")
            // The package's own folder is its repository: dependencies are looked up beside it.
            val repoRoot = Repository.findRepositoryRoot(file)!!
            // Package unpacks into dest and uses the repository to resolve dependencies; dest is
            // deleted once install returns.
            Package(file, dest, Repository(repoRoot, dest)).install()
            FileManager.delete(dest)
        }

        /**
         * Packages are installed one after another in the collection's order, and an exception
         * from any of them stops the remaining ones.
         */
        fun installPackages(packages: Collection<File>) {
            for (pkg in packages) {
                installPackage(pkg)
            }
        }

        /**
         * Installs the highest-ranked compatible version of each distinct package name.
         * Already-installed and unsupported packages are only reported, so the loop continues with
         * the rest.
         */
        fun installRepository(repDir: File) {
            val tempDir = File(AppContext.getTmpDir(), "qpm${Random().nextInt()}")
            val repo = Repository(repDir, tempDir)

            for (pkgName in repo.packageNames) {
                val pkg = repo.findPackage(pkgName)

                if (pkg != null) {
                    try {
                        pkg.install()
                    } catch (e: AlreadyInstalledException) {
                        println("$pkgName already installed")
                    } catch (e: UnsupportedPackageException) {
                        println("$pkgName unsupported")
                    }
                } else {
                    System.err.println("Error $pkgName not supported")
                }
            }

            // The single temporary directory shared by every package in the repository is removed
            // once, after the loop.
            FileManager.delete(tempDir)
        }

        /**
         * Steps run in this order: dependencies, uninstall.sh, the recorded files,
         * postuninstall.sh, and finally the package directory.
         */
        fun uninstallPackage(packageName: String) {
            val pkgDir = File(getPackageDir(), packageName)
            if (!pkgDir.exists()) {
                throw IllegalArgumentException("$packageName not installed")
            }

            // Also remove dependencies that no other installed package needs
            for (dependency in getDependencies(packageName)) {
                // A dependency is removed only when this package is its sole dependent (size 1
                // counts this package itself). Dependencies installed on their own are kept.
                if (isEnabled(dependency) && getDependents(dependency).size == 1) {
                    // The dependent count is taken while this package's directory still exists, so
                    // it includes this package. The recursive call repeats the same check, which
                    // also removes transitive dependencies.
                    uninstallPackage(dependency)
                }
            }

            println("Uninstalling $packageName")

            val uninstallScript = File(pkgDir, "uninstall.sh")
            if (uninstallScript.exists()) {
                uninstallScript.setExecutable(true, false)
                // Scripts run with qamarHome as the working directory. waitFor blocks so that file
                // deletion starts only after the script finishes; if the wait is interrupted,
                // uninstalling simply continues.
                val process = AppContext.exec(File(AppContext.qamarHome), uninstallScript.path)
                try {
                    process.waitFor()
                } catch (e: InterruptedException) { }
            }

            val infoFile = File(pkgDir, "info.json")
            val info = JSONObject(FileManager.readFile(infoFile))
            val files = info.getJSONArray(Package.FILES_KEY)
            // Only regular files from the list are deleted. Directories in the list stay until the
            // package directory itself is removed.
            for (i in 0 until files.length()) {
                val f = File(files.getString(i))
                if (f.exists() && !f.isDirectory) {
                    f.delete()
                }
            }

            val postUninstallScript = File(pkgDir, "postuninstall.sh")
            if (postUninstallScript.exists()) {
                postUninstallScript.setExecutable(true, false)
                val process = AppContext.exec(File(AppContext.qamarHome), postUninstallScript.path)
                try {
                    process.waitFor()
                } catch (e: InterruptedException) { }
            }

            FileManager.delete(pkgDir)
        }

        fun listPackages(): Collection<String> {
            val packages = ArrayList<String>()
            // listFiles returns null when the package dir does not exist, so the !! makes this
            // call throw in that case.
            for (file in File(getPackageDir()).listFiles()!!) {
                packages.add(file.name)
            }
            return packages
        }

        fun printPackages() {
            for (file in File(getPackageDir()).listFiles()!!) {
                val info = JSONObject(FileManager.readFile(File(file, "info.json")))
                val version = info.getString(Package.VERSION_KEY)
                // A version of "0" is printed as the bare name, for example "foo"; any other
                // version appears as "foo v1.2".
                if (version != "0") {
                    println((file.name + " v") + version)
                }
                else {
                    println(file.name)
                }
            }
        }

        fun isInstalled(packageName: String): Boolean {
            val pkgDir = File(getPackageDir(), packageName)
            return pkgDir.exists()
        }

        fun isEnabled(packageName: String): Boolean {
            val pkgDir = File(getPackageDir(), packageName)
            if (!pkgDir.exists()) return false
            val info = JSONObject(FileManager.readFile(File(pkgDir, "info.json")))
            return info.getBoolean(Package.ENABLED_KEY)
        }

        fun getDependencies(packageName: String): Collection<String> {
            val pkgDir = File(getPackageDir(), packageName)
            if (!pkgDir.exists()) {
                throw IllegalArgumentException("Package $packageName not installed")
            }
            val dependencies = ArrayList<String>()
            val info = JSONObject(FileManager.readFile(File(pkgDir, "info.json")))
            val deps = info.getJSONArray(Package.DEPENDENCIES_KEY)
            for (i in 0 until deps.length()) {
                dependencies.add(deps.getString(i))
            }
            return dependencies
        }

        /**
         * Reads every installed package's info.json. The break ensures each dependent is added at
         * most once, even if it lists the same dependency twice.
         */
        fun getDependents(packageName: String): Collection<String> {
            val dependents = ArrayList<String>()
            for (pkg in listPackages()) {
                for (dependency in getDependencies(pkg)) {
                    if (dependency == packageName) {
                        dependents.add(pkg)
                        break
                    }
                }
            }
            return dependents
        }

        fun packDirectory(dir: File, output: File) {
            // The info file belongs in the control subfolder and is filled in interactively only
            // when it does not exist yet.
            val infoFile = File(dir, "control/info.json")
            if (!infoFile.exists()) {
                createInfoFile(infoFile)
            }
            // Only the top-level entries of dir are passed in, so the archive root mirrors dir's
            // contents and does not contain dir itself.
            ZipManager.compressToFile(dir.listFiles()!!.asList(), output)
        }

        private fun createInfoFile(file: File) {
            // Closing this Scanner at the end also closes System.in for the rest of the process.
            val scan = Scanner(System.`in`)
            println("Enter package name.")
            val name = scan.nextLine()
            println("Enter package version.")
            val version = scan.nextLine()
            println("Enter package description.")
            val description = scan.nextLine()
            println("Enter package dependencies.\nEnter q to stop.")
            val dependencies = ArrayList<String>()
            while (true) {
                // Each line is trimmed of surrounding whitespace and control characters; a line
                // that reads exactly q ends the list.
                val dependency = scan.nextLine().trim { it <= ' ' }
                if (dependency == "q") {
                    break
                }
                dependencies.add(dependency)
            }
            scan.close()

            val info = JSONObject()
            info.put(Package.NAME_KEY, name)
            info.put(Package.VERSION_KEY, version)
            info.put(Package.DESCRIPTION_KEY, description)
            val jsonDependencies = JSONArray()
            for (dep in dependencies) {
                jsonDependencies.put(dep)
            }
            info.put(Package.DEPENDENCIES_KEY, jsonDependencies)
            // toString(1) writes indented JSON with one space per nesting level.
            FileManager.writeFile(info.toString(1), file)
        }
    }
}

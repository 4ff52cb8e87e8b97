/*
 * Installs, uninstalls, lists and builds packages. Each installed package is a directory under the
 * packages folder holding an info.json with its version, dependencies, installed file paths and
 * enabled flag. Install paths make a randomly named temp directory, open a Repository on it, let
 * Package do the work, then delete the temp directory. Uninstall and the dependency queries read
 * those info.json files directly. The instance side answers view intents for .qpk files by asking
 * for confirmation and then typing a qpm install command into a terminal that is reused across
 * intents.
 */
package com.daltalin.packagemanager

import android.content.Intent
import com.daltalin.app.core.AppContext
import com.daltalin.app.core.IntentReceiver
import com.daltalin.app.ui.ConfirmationDialog
import com.daltalin.filemanager.FileManager
import com.daltalin.terminal.TerminalWindow
import java.io.File
import java.util.Random
import java.util.Scanner
import org.json.JSONArray
import org.json.JSONObject
import unnamed.IoUtils
import unnamed.ArchiveUtils
import unnamed.MenuContributor
import unnamed.ReceiverFilter

class PackageManager(context: AppContext): MenuContributor(context), IntentReceiver
{
    // Null until the first confirmed install, then reused for every later install handled by this
    // instance.
    private var terminal: TerminalWindow? = null

    companion object {
        /**
         * Each installed package owns one subdirectory here, named after the package; isInstalled,
         * listInstalled and the dependency queries all depend on this layout.
         */
        private val packagesDir = "${AppContext.alifHome}/var/qpm/packages"

        fun installPackages(packages: Collection<File>) {
            for (pakage in packages) {
                installPackage(pakage)
            }
        }

        fun installPackage(file: File) {
            val tmpDir = File(AppContext.tmpDir, "qpm${Random().nextInt()}")

            // Repository.resolve must give a directory for this file, or the !! throws before any
            // install work starts.
            val repDir = Repository.resolve(file)!!

            val repository = Repository(repDir, tmpDir)
            val qpkg = Package(file, tmpDir, repository)
            qpkg.install()

            FileManager.deleteRecursively(tmpDir)
        }

        fun installRepository(repDir: File) {
            val tmpDir = File(AppContext.tmpDir, "qpm${Random().nextInt()}")

            val repo = Repository(repDir, tmpDir)

            // Each package is installed on its own, so an already-installed or unsupported one is
            // reported and skipped without stopping the rest; any other exception propagates.
            repo.packageNames().forEach {

                val pakage = repo.findPackage(it)
                if (pakage != null) {
                    try { //TODO check dependencies
                        pakage.install()
                    }
                    catch (e: AlreadyInstalledException) {
                        println("$it already installed")
                    }
                    catch (e: UnsupportedPackageException) {
                        println("$it unsupported")
                    }
                }
                else {
                    System.err.println("Error $it not supported")
                }
            }

            FileManager.deleteRecursively(tmpDir)
        }

        fun isInstalled(pakage: String): Boolean {
            val pkg = File(packagesDir, pakage)
            return pkg.exists()
        }

        fun uninstallPackage(packageName: String) {
            //TODO remove cyclic dependencies
            val pakage = File(packagesDir, packageName)
            if (!pakage.exists()) throw IllegalArgumentException("$packageName not installed")

            // Dependencies are removed before this package: each enabled dependency that nothing
            // else needs is uninstalled recursively, e.g. uninstalling A that depends on B, where
            // only A depends on B, removes B first.
            val dependencies = getDependencies(packageName)
            for (dependency in dependencies) {
                if (isEnabled(dependency)) {
                    val dependents = getDependents(dependency)
                    // This package's directory still exists here, so it is counted among the
                    // dependents; a size of 1 means no other installed package needs the
                    // dependency.
                    if (dependents.size == 1) uninstallPackage(dependency)
                }
            }

            System.out.println("Uninstalling $packageName")

            val uninstallScript = File(pakage, "uninstall.sh")
            // The script runs with the app home as working directory, and waitFor makes file
            // deletion start only after it ends; an interrupt is swallowed and uninstall
            // continues.
            if (uninstallScript.exists()) {
                uninstallScript.setExecutable(true, false)

                val process = AppContext.startProcess(File(AppContext.alifHome), uninstallScript.path)

                try {
                    process.waitFor()
                }
                catch (e: InterruptedException){}
            }

            val fileInfo = File(pakage, "info.json")
            val content = IoUtils.read(fileInfo)
            val info = JSONObject(content)
            val files = info.getJSONArray(Package.filesKey)

            val length = files.length()
            for (i in 0 until length) {
                val path = files.getString(i)
                val file = File(path)
                // Only regular files from the recorded list are deleted; directories and paths
                // that no longer exist are left as they are.
                if (file.exists() && !file.isDirectory) {
                    file.delete()
                }
            }

            val postUninstallScript = File(pakage, "postuninstall.sh")
            if (postUninstallScript.exists()) {
                postUninstallScript.setExecutable(true, false)

                val process = AppContext.startProcess(File(AppContext.alifHome), postUninstallScript.path)

                try {
                    process.waitFor()
                }
                catch (e: InterruptedException){}
            }

            // The metadata directory goes last, so if an earlier step throws, the package is still
            // reported as installed.
            FileManager.deleteRecursively(pakage)
        }

        /**
         * Scans every installed package's dependency list; break keeps each dependent from being
         * added more than once.
         */
        fun getDependents(packageName: String): Collection<String> {
            val dependents = ArrayList<String>()

            val installed = listInstalled()
            for (installedPackage in installed) {
                val dependencies = getDependencies(installedPackage)
                for (dependency in dependencies) {
                    if (dependency == packageName) {
                        dependents.add(installedPackage)
                        break
                    }
                }
            }

            return dependents
        }

        fun listPackages() {
            val installed = File(packagesDir)
            for (packageInfoDir in installed.listFiles()) {
                val file = File(packageInfoDir, "info.json")
                val content = IoUtils.read(file)
                val info = JSONObject(content)
                val version = info.getString(Package.versionKey)
                // A version of "0" prints the bare name, e.g. "foo", otherwise "foo v1.2"; every
                // package directory is printed whether enabled or not.
                if (version != "0") println("${packageInfoDir.name} v$version") //TODO only list enabled
                else println(packageInfoDir.name)
            }
        }

        /**
         * Makes sure control/info.json exists, prompting on stdin if it does not, then archives
         * every top-level entry of dir, control included, into output.
         */
        fun buildPackage(dir: File, output: File) {
            val controlDir = File(dir, "control")
            val infoFile = File(controlDir, "info.json")
            if (!infoFile.exists()) createInfoFile(infoFile)

            val listDir = dir.listFiles()

            val list = listDir.asList()

            ArchiveUtils.archive(list, output)
        }

        fun listInstalled(): Collection<String> {
            val packages = ArrayList<String>()

            val installedPackages = File(packagesDir)
            for (packageInfoDir in installedPackages.listFiles()) {
                packages.add(packageInfoDir.name)
            }

            return packages
        }

        /**
         * Reads name, version and description, then one dependency per line until a trimmed line
         * equals "q", and writes them as JSON indented by one space.
         */
        private fun createInfoFile(infoFile: File) {
            val scanner = Scanner(System.`in`)

            println("Enter package name.")
            val name = scanner.nextLine()

            println("Enter package version.")
            val version = scanner.nextLine()

            println("Enter package description.")
            val description = scanner.nextLine()

            println("Enter package dependencies.\nEnter q to stop.")

            val dependencies = ArrayList<String>()
            var line: CharSequence

            while (true) {
                line = scanner.nextLine()

                // trim surrounding whitespace
                var start = 0
                var end = line.length-1
                var lastNonWhiteSpaceFound = false

                // Walks forward raising start past characters <= ' ' until a visible one, then
                // walks back lowering end until another visible one; "  ab " gives start 2, end 3,
                // so "ab", and a blank line gives an empty string.
                for(idx in 0..end) {
                    val charIdx = if(lastNonWhiteSpaceFound) end else start
                    val c = line[charIdx]
                    if (c > ' ') {
                        if (lastNonWhiteSpaceFound)
                            break
                        lastNonWhiteSpaceFound = true
                    } else {
                        if (lastNonWhiteSpaceFound)
                            end--
                        else
                            start++
                    }
                }

                val line_ = line.subSequence(start,end+1).toString()

                if (line_ == "q") break

                dependencies.add(line_)
            }

            scanner.close()

            val json = JSONObject()
            json.put(Package.nameKey, name)
            json.put(Package.versionKey, version)
            json.put(Package.descriptionKey, description)

            val deps = JSONArray()
            dependencies.forEach {
                deps.put(it)
            }
            json.put(Package.dependenciesKey, deps)

            val jsonString_ = json.toString(1)

            IoUtils.write(jsonString_, infoFile)
        }

        /**
         * Throws IllegalArgumentException when the package is not installed;
         * JSONObject.getJSONArray throws JSONException if the key is absent.
         */
        fun getDependencies(packageName: String): Collection<String> {
            val dependencies = ArrayList<String>()

            val pac = File(packagesDir, packageName)
            if (pac.exists()) {
                val file = File(pac, "info.json")
                val content = IoUtils.read(file)
                val info = JSONObject(content)
                val deps = info.getJSONArray(Package.dependenciesKey)
                val length = deps.length()
                for (i in 0 until length) {
                    dependencies.add(deps.getString(i))
                }
            }
            else {
                throw IllegalArgumentException("Package $packageName not installed")
            }

            return dependencies
        }

        /**
         * False for a package that is not installed; for an installed one JSONObject.getBoolean
         * throws JSONException if the flag is missing or not a boolean.
         */
        fun isEnabled(packageName: String): Boolean {
            val pac = File(packagesDir, packageName)
            if (pac.exists()) {
                val file = File(pac, "info.json")
                val content = IoUtils.read(file)
                val info = JSONObject(content)
                return info.getBoolean(Package.dependencyKey)
            }
            return false
        }
    }

    // Matches view intents whose file URI path matches the regex ending in .qpk.
    @ReceiverFilter(
            action = Intent.ACTION_VIEW,
            path = ".*\\.qpk",
            scheme = "file"
    )
    // Always returns true, claiming the intent; the install only happens when the dialog is
    // confirmed.
    override fun receive(intent: Intent): Boolean {
        val dialog = ConfirmationDialog(activity)
        dialog.title = "Install..."
        dialog.message = "Do you want to install this package"
        dialog.positiveButtonText = "Yes"
        dialog.negativeButtonText = "No"
        dialog.onConfirmedListener = {
            val file = File(intent.data!!.path)

            if (terminal == null) {
                terminal = TerminalWindow()
                terminal!!.init(activity)

                terminal!!.keyboardEnabled = false
                terminal!!.restorable = false
            }

            // quote the path so the shell passes it as a single argument
            val quotedPath = "'" + file.path.replace("'", "'\\''") + "'"
            terminal!!.open("qpm install $quotedPath\r")
        }
        dialog.open()

        return true
    }
}

/*
 * Models one package archive whose file name carries a name, an optional arm or x86 tag and an
 * optional minimum SDK, and installs it into the app's home directory. extract unpacks the archive
 * into a work directory under the temp directory and loads control/info.json, which version,
 * dependencies and install all read, so extract must run before any of them. install resolves
 * missing dependencies through the Repository by recursing into install, runs the optional
 * preinstall and install scripts, copies the data tree, and writes an info.json that lists the
 * installed files into the package directory.
 */
package com.evretor.packagemanager

import android.os.Build
import com.evretor.app.core.AppContext
import com.evretor.filemanager.FileManager
import com.evretor.filemanager.zip.ZipManager
import java.io.File
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONObject

class Package(
    private val file: File,
    tempDir: File,
    private val rep: Repository
) : Comparable<Package> {

    val name: String
    private val abi: String?
    private val minSdk: Int
    
    private val workDir: File
    private val controlDir: File
    private val dataDir: File
    /**
     * Holds the parsed control/info.json; it stays null until extract succeeds, so reading it
     * earlier throws a NullPointerException.
     */
    private var json: JSONObject? = null
    private var extracted = false

    /**
     * Lazy so that it reads json only on first access, which must come after extract.
     */
    private val versionLazy = lazy { json!!.getString(VERSION_KEY) }
    val version: String by versionLazy

    /**
     * Copies the JSON array of dependency names into a list once; a missing dependencies key makes
     * getJSONArray throw.
     */
    private val dependenciesLazy = lazy {
        val list = ArrayList<String>()
        val arr = json!!.getJSONArray(DEPENDENCIES_KEY)
        for (i in 0 until arr.length()) {
            list.add(arr.getString(i))
        }
        list
    }
    val dependencies: Collection<String> by dependenciesLazy

    init {
        val matcher = filePattern.matcher(file.name)
        matcher.find()
        name = matcher.group(1)
        abi = matcher.group(2)
        // A name without an "_@N" part gets a minimum SDK of 1, so it passes the SDK check on
        // every device.
        minSdk = matcher.group(3)?.toInt() ?: 1

        workDir = File(tempDir, name)
        controlDir = File(workDir, "control")
        dataDir = File(workDir, "data")
    }

    /**
     * Orders by name ignoring case, then by minimum SDK. For example, "foo_@16" sorts before
     * "foo_@21". The same name with the same SDK throws.
     */
    override fun compareTo(other: Package): Int {
        if (name != other.name) {
            return String.CASE_INSENSITIVE_ORDER.compare(name, other.name)
        }
        if (minSdk < other.minSdk) return -1
        if (minSdk > other.minSdk) return 1
        throw IllegalStateException("Two equal packages should not exist")
    }

    /**
     * An "x86" package counts as compatible on any ABI string that contains "x", and an "arm"
     * package on any that contains "arm". A package with no ABI tag is limited only by its SDK.
     */
    fun isCompatible(): Boolean {
        if (Build.VERSION.SDK_INT < minSdk) return false
        if (abi != null) {
            if (abi == "arm" && AppContext.cpuAbi.contains("arm")) return true
            if (abi == "x86" && AppContext.cpuAbi.contains("x")) return true
            return false
        }
        return true
    }

    /**
     * Compares the versions dot-segment by dot-segment from the left. It returns false when no
     * installed info.json exists, when the new version has more segments, or when a new segment is
     * larger. It returns true when an installed segment is larger or when all segments are equal.
     * For example, installed "1.2" against new "1.10" gives false, because 2 < 10.
     */
    fun isNewerThanInstalled(): Boolean {
        val newVersion = version
        val installedPackageInfo = File(PackageManager.getPackageDir(), "$name/info.json")
        if (!installedPackageInfo.exists()) return false

        val oldVersion = JSONObject(FileManager.readFile(installedPackageInfo)).getString(VERSION_KEY)
        val installedVersion = oldVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val newVersionSplit = newVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        for (index in newVersionSplit.indices) {
            if (index >= installedVersion.size) return false
            try {
                val fold = installedVersion[index].toInt()
                val fnew = newVersionSplit[index].toInt()
                if (fold > fnew) return true
                if (fold < fnew) return false
            } catch (e: Exception) {
                val cmp = installedVersion[index].compareTo(newVersionSplit[index])
                if (cmp > 0) return true
                if (cmp < 0) return false
            }
        }
        return true
    }

    /**
     * Repeated calls on the same instance return early. A second instance of the same package
     * finds the work directory present and throws.
     */
    fun extract() {
        if (extracted) return
        // The work directory already exists while this package is being processed further up the chain
        if (workDir.exists()) {
             throw IllegalStateException("Circular dependency detected at $name")
        }
        ZipManager.extractFile(file, workDir)
        json = JSONObject(FileManager.readFile(File(controlDir, "info.json")))
        extracted = true
    }

    /**
     * The dependency flag is stored in info.json, so a later direct install can reset it to false
     * on a package that is already installed.
     */
    fun install(dependency: Boolean = false) {
        extract()
        
        if (isNewerThanInstalled()) {
            if (!dependency) {
                // Mark as manually installed even if already there
                val packageInfoFile = File(PackageManager.getPackageDir(), "$name/info.json")
                val json = JSONObject(FileManager.readFile(packageInfoFile))
                json.put(DEPENDENCY_KEY, false)
                FileManager.writeFile(json.toString(1), File(PackageManager.getPackageDir(), "$name/info.json"))
            }
            throw AlreadyInstalledException("Package $name already installed")
        }

        // Set before the dependencies are handled, so the flag is part of the info.json written at
        // the end.
        json!!.put(DEPENDENCY_KEY, dependency)

        // Each missing dependency is installed recursively with dependency=true. One that the
        // repository cannot find aborts the install, but dependencies already installed stay in
        // place.
        for (dep in dependencies) {
            if (!PackageManager.isInstalled(dep)) {
                val post = rep.findPackage(dep)
                if (post != null) {
                    post.install(dependency = true)
                } else {
                    throw DependencyNotFoundException("Dependency $dep not found for $name")
                }
            }
        }

        println("Installing ${file.name}")

        // Pre-install script
        val preInstallScript = File(controlDir, "preinstall.sh")
        if (preInstallScript.exists()) {
            preInstallScript.setExecutable(true, false)
            // The script runs with the home directory as its working directory, and the install
            // waits for it to finish before going on.
            val p = AppContext.exec(File(AppContext.qamarHome), preInstallScript.path)
            try { p.waitFor() } catch (e: InterruptedException) {}
        }

        // Copy data into the data directory
        dataDir.listFiles().orEmpty().forEach { file ->
            FileManager.copyFile(file, File(AppContext.qamarHome, file.name))
        }

        // Mark installed binaries executable
        val srcBinDir = File(dataDir, "bin")
        if (srcBinDir.exists()) {
            srcBinDir.listFiles().forEach { executable ->
                File(AppContext.qamarBin, executable.name).setExecutable(true, false)
            }
        }

        // Install script
        val installScript = File(controlDir, "install.sh")
        if (installScript.exists()) {
            installScript.setExecutable(true, false)
            val p = AppContext.exec(File(AppContext.qamarHome), installScript.path)
            try { p.waitFor() } catch (e: InterruptedException) {}
        }

        // Record installed files and uninstall hooks
        val packageName = json!!.getString(NAME_KEY)
        // This check rejects names that would leave the package directory. File(name).name differs
        // from the name when it holds a separator, so "a/b" yields "b" and is rejected.
        if (packageName.isEmpty() || packageName == "." || packageName == ".." ||
            File(packageName).name != packageName) {
            throw IllegalArgumentException("Invalid package name $packageName")
        }
        val destPackageDir = File(PackageManager.getPackageDir(), packageName)
        
        val files = JSONArray()
        listFilesRecursively(dataDir).forEach { file ->
            files.put(file.path.replace(dataDir.path, AppContext.qamarHome))
        }
        json!!.put(FILES_KEY, files)

        val uninstalHook = File(controlDir, "uninstall.sh")
        if (uninstalHook.exists()) {
            FileManager.copyFile(uninstalHook, File(destPackageDir, uninstalHook.name))
        }
        val postunInstalHook = File(controlDir, "postuninstall.sh")
        if (postunInstalHook.exists()) {
            FileManager.copyFile(postunInstalHook, File(destPackageDir, postunInstalHook.name))
        }

        FileManager.writeFile(json!!.toString(1), File(destPackageDir, "info.json"))
    }

    companion object {
        const val NAME_KEY = "name"
        const val VERSION_KEY = "version"
        const val DESCRIPTION_KEY = "description"
        const val DEPENDENCIES_KEY = "dependencies"
        private const val DEPENDENCY_KEY = "dependency"
        const val FILES_KEY = "files"
        // isEnabled reads the flag install writes: true for a package installed as a dependency.
        const val ENABLED_KEY = DEPENDENCY_KEY

        /**
         * These getters return the same constants as the fields above.
         */
        fun getNameKey() = NAME_KEY
        fun getVersionKey() = VERSION_KEY
        fun getDescriptionKey() = DESCRIPTION_KEY
        fun getDependenciesKey() = DEPENDENCIES_KEY
        fun getDependencyKey() = DEPENDENCY_KEY
        fun getFilesKey() = FILES_KEY

        private val filePattern = Pattern.compile("(.*?)(?:_(arm|x86))?(?:_@(\\d+))?\\.qpk")

        /**
         * Returns only regular files, depth-first. It yields an empty list for a directory that is
         * missing or unreadable.
         */
        private fun listFilesRecursively(dir: File): Collection<File> {
            val files = ArrayList<File>()
            for (file in dir.listFiles().orEmpty()) {
                if (file.isDirectory) {
                    files.addAll(listFilesRecursively(file))
                } else {
                    files.add(file)
                }
            }
            return files
        }
    }
}

package com.daltalin.packagemanager

import android.os.Build
import com.daltalin.app.core.AppContext
import com.daltalin.filemanager.FileManager
import org.json.JSONArray
import org.json.JSONObject
import unnamed.ArchiveExtractor
import unnamed.read
import unnamed.write
import java.io.File

internal class Package(private val file: File, tempDir: File, private val rep: Repository) : Comparable<Package> {
  /**
   * The basename of this package. This does not include the architecture or any other
   * specifications, just the beginning of the filename.
   * 
   * For example, a package named __quark-run_arm.qpk__ will have a `baseName` of 
   * __quark-run__.
   */
  val baseName: String

  /**
   * The architecture for which this package was compiled.
   */
  var arch = Arch.PORTABLE

  /**
   * If null, then the package doesn't require a minimum SDK
   */
  var minSdk: Int? = null

  /**
   * If null, then the package doesn't have compatibility with higher SDKs removed.
   */
  var maxSdk: Int? = null

  private val workDir: File
  private val controlDir: File
  private val dataDir: File
  private var extracted = false
  private var info: JSONObject? = null

  init {
    // Name is of the form NAME[_ARCH][_@MIN][_@-MAX].qpk
    // NAME must not contain '_'.
    val suffixParts = file.name.removeSuffix(".qpk").split('_')
    baseName = suffixParts[0]
    for(i in 1..suffixParts.size - 1) {
      val part = suffixParts[i]
      // "@-" is checked before '@' because a max part also contains '@'; the other order would
      // parse "-NN" as a minimum SDK.
      if(part.startsWith("@-")) {
        maxSdk = part.substring(2).toInt()
      } else if('@' in part) {
        minSdk = part.substring(1).toInt()
      } else if(part.isArch()) {
        arch = part.parseArch()
      } else {
        // A part that is not an SDK bound or a known arch rejects the whole file name rather than
        // being skipped.
        throw IllegalArgumentException("Malformed package name $baseName")
      }
    }
    // The directory name comes from the identity hash, so each Package instance extracts into its
    // own folder under tempDir.
    workDir = File(tempDir, hashCode().toString())
    controlDir = File(workDir, "control")
    dataDir = File(workDir, "data")

    // Use this as an indicator of dependency circles
    if (workDir.exists()) {
      throw IllegalStateException("Circular dependency detected at $baseName")
    }
  }

  /**
   * Both lazies read info, so version and dependencies must not be used before extract() has run.
   */
  private val versionLazy by lazy { info!!.getString(versionKey) }
  private val dependenciesLazy by lazy { ArrayList<String>().apply {
    val array = info!!.getJSONArray(dependenciesKey)
    for(i in 0..array.length() - 1) {
      add(array.getString(i))
    }
  }}
  val version get() = versionLazy

  /**
   * Retrieves all **names** of packages declared this package depends on.
   */
  val dependencies: Collection<String> get() = dependenciesLazy

  /**
   * Checks if installing this package is permitted by the current system, or whether it is
   * compatible to install.
   * 
   * A compatible package would be the same as the system architecture or portable such that
   * it can be installed on any system. If the package is portable, it must only contain
   * files that do not have compatibility issues on other systems, eg: scripts.
   * 
   * For example, on a ARM CPU, installing a x86 or x64 package would be incompatible
   * whereas an ARM package or portable is compatible. On the same ARM CPU, an ARM package
   * of a higher SDK version than this device would support is incompatible, or an ARM
   * package that removed support for higher SDK versions that this device is running at
   * is incompatible.
   * 
   * Note this simply checks this package, dependencies are handled elsewhere.
   */
  fun isCompatible(): Boolean {
    if(minSdk != null && minSdk!! > Build.VERSION.SDK_INT) {
      return false
    }
    if(maxSdk != null && maxSdk!! < Build.VERSION.SDK_INT) {
      return false
    }
    if(arch == Arch.PORTABLE || arch == currentArch) {
      return true
    }
    // Same family with fewer or equal bits also passes, for example X86 on X64, if the Arch values
    // share a name.
    if(arch.name == currentArch.name && arch.bits <= currentArch.bits) {
      return true
    }
    return false
  }

  /**
   * Checks if the currently installed version is equivalent or higher precedence to
   * the current version so that reinstalling this version is not required.
   * This means that `1` is the same as `1.0.0` and `1.3`
   * would be of lower precedence than `1.4.5`, but with a higher precedence than
   * `1.2.3.4.5.6.7.8`
   */
  fun isInstalledVersionAtLeast(): Boolean {
    val currentVersion = version
    val currentPackageInfoFile = File(PackageManager.packagesDir, "$baseName/info.json")
    if(!currentPackageInfoFile.exists()) {
      return false
    }
    val installedVersion = JSONObject(read(currentPackageInfoFile)).getString(versionKey)
    val installedVersionSplit = installedVersion.split(Regex("\\.")).dropLastWhile { it.isEmpty() }
    val currentVersionSplit = currentVersion.split(Regex("\\.")).dropLastWhile { it.isEmpty() }
    // Only the new version's parts are walked; a part missing from a shorter installed version
    // counts as 0.
    for(i in 0..currentVersionSplit.size - 1) {
      try {
        val installed = installedVersionSplit.getOrElse(i) { "0" }.toInt()
        val current = currentVersionSplit[i].toInt()
        if(installed > current) {
          return true
        } else if(installed < current) {
          return false
        }
      } catch(e: Exception) {
        // Major, minor, patch versions are numbers
        // If they are not numbers, then the versions are equal
        break
      }
    }
    // Return true in case currentVersion is #.#.# and installedVersion is #.#.#.#
    return true
  }

  fun extract() {
    if(extracted) {
      return
    }
    ArchiveExtractor.extract(file, workDir)
    info = JSONObject(read(File(controlDir, "info.json")))
    extracted = true
  }

  fun install(dependency: Boolean) {
    extract()
    // An up-to-date package is never reinstalled; a direct request only clears its dependency flag
    // before the exception is thrown.
    if(isInstalledVersionAtLeast()) {
      if(!dependency) {
        // Requested this package to be installed directly
        val infoFile = File(PackageManager.packagesDir, "$baseName/info.json")
        JSONObject(read(infoFile)).apply {
          put(dependencyKey, false)
        }.let { write(it.toString(1), infoFile) }
      }
      throw AlreadyInstalledException("Package $baseName already installed")
    } else {
      info!!.put(dependencyKey, dependency)
    }
    // Install all dependencies
    for(dependency in dependencies) {
      // A dependency that is already installed is skipped without a version check.
      if(PackageManager.isInstalled(dependency)) {
        continue
      }
      val dependencyPackage = rep.findPackage(dependency)
      if(dependencyPackage == null) {
        throw DependencyNotFoundException("Dependency $dependency not found for $baseName")
      }
      // Dependencies are installed first with the flag set, recursing through their own dependency
      // lists.
      dependencyPackage.install(true)
    }

    println("Installing ${file.name}")
    // Run preinstall script
    val preInstallScript = File(controlDir, "preinstall.sh")
    if(preInstallScript.exists()) {
      preInstallScript.setExecutable(true, false)
      val process = AppContext.startProcess(
        File(AppContext.DATA), preInstallScript.path
      )
      try {
        // An interrupt ends the wait early and installation goes on while the script may still be
        // running.
        process.waitFor()
      } catch (e: InterruptedException) {}
    }

    // Copy files to the data directory
    for(file in dataDir.listFiles().orEmpty()) {
      // Preinstall runs before any file is copied; install.sh runs only after copying and bin
      // permission changes.
      FileManager.copy(file, File(AppContext.DATA, file.name))
    }
    // Set executables in bin folders as executable
    if(File(dataDir, "bin").exists()) {
      for(file in File(dataDir, "bin").listFiles()) {
        // The bit is set on the copy in binDir, not on the extracted file.
        File(AppContext.binDir, file.name).setExecutable(true, false)
      }
    }
    // Run installation script after all the files are copied
    val installScript = File(controlDir, "install.sh")
    if(installScript.exists()) {
      installScript.setExecutable(true, false)
      val process = AppContext.startProcess(
        File(AppContext.DATA), installScript.path
      )
      try {
        process.waitFor()
      } catch (e: InterruptedException) {}
    }

    // Record package info
    // The installed files are stored in the info.json file
    val name = info!!.getString(nameKey)
    val packageInfoDir = File(PackageManager.packagesDir, name)
    val packagesBase = File(PackageManager.packagesDir, ".").canonicalPath
    // The name from info.json must resolve strictly inside packagesDir; "../x" or "." is rejected
    // before anything is written there.
    if(!packageInfoDir.canonicalPath.startsWith(packagesBase + File.separator)) {
      throw IllegalArgumentException("Malformed package name $name")
    }
    val installedFiles = JSONArray()
    for(file in listFilesRecursive(dataDir)) {
      // Recorded paths swap the extraction prefix for DATA, giving the locations where files were
      // copied.
      installedFiles.put(file.path.replace(dataDir.path, AppContext.DATA))
    }
    info!!.put(filesKey, installedFiles)
    // Copy the un-installation script to the package directory
    val removeScript = File(controlDir, "uninstall.sh")
    if(removeScript.exists()) {
      FileManager.copy(removeScript, File(packageInfoDir, removeScript.name))
    }
    val postRemoveScript = File(controlDir, "postuninstall.sh")
    if(postRemoveScript.exists()) {
      FileManager.copy(postRemoveScript, File(packageInfoDir, postRemoveScript.name))
    }
    // The package info is saved at the end
    write(info!!.toString(1), File(packageInfoDir, "info.json"))
  }

  override fun compareTo(other: Package): Int {
    if(baseName != other.baseName) {
      // Different names sort case-insensitively; only same-name variants reach the SDK and arch
      // rules.
      return String.CASE_INSENSITIVE_ORDER.compare(baseName, other.baseName)
    }
    // Min sdk: packages with min sdk indicated are higher priority than not
    if(minSdk != null && other.minSdk == null) {
      // A set bound ranks above an absent one, and two set bounds compare by value.
      return 1
    } else if(minSdk == null && other.minSdk != null) {
      return -1
    } else if(minSdk != null && other.minSdk != null) {
      return minSdk!!.compareTo(other.minSdk!!)
    }
    // Else they both are null and will evaluate equal
    // Max sdk
    if(maxSdk != null && other.maxSdk == null) {
      return 1
    } else if(maxSdk == null && other.maxSdk != null) {
      return -1
    } else if(maxSdk != null && other.maxSdk != null) {
      return maxSdk!!.compareTo(other.maxSdk!!)
    }
    if(arch == other.arch) {
      // This should never happen
      throw IllegalStateException("Two equal packages should not exist")
    }
    return arch.compareTo(other.arch)
  }

  companion object {
    /* Keys for info.json */
    val nameKey = "name"
    val versionKey = "version"
    val descriptionKey = "description"
    val dependenciesKey = "dependencies"
    val dependencyKey = "dependency"
    val filesKey = "files"

    fun listFilesRecursive(file: File): Collection<File> {
      val result = ArrayList<File>()
      // Directories are flattened; only regular files appear in the result.
      for(file in file.listFiles().orEmpty()) {
        if(file.isDirectory) {
          result.addAll(listFilesRecursive(file))
        } else {
          result.add(file)
        }
      }
      return result
    }
  }
}

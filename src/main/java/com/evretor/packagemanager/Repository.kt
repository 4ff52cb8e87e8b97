package com.evretor.packagemanager

import java.io.File

class Repository(private val dir: File, private val tempDir: File) {

    private val packages: ArrayList<Package>

    init {
        val files = dir.listFiles { f -> f.name.endsWith(".qpk") } ?: arrayOf()
        // Every package file in the directory becomes a Package (the folder holding a package may
        // hold other files), and incompatible ones are dropped before sorting.
        packages = ArrayList(files.mapTo(ArrayList(files.size)) {
            Package(it, tempDir, this)
        }.filter(Package::isCompatible))
        // Sorting uses Package's natural order, then reverses it to get descending order.
        packages.sort()
        packages.reverse()
    }

    val packageNames: Collection<String>
        get() = packages.map { it.name } .toSet()

    fun findPackage(name: String): Package? {
        // Returns the first match in this reversed order, which is the largest by Package's
        // ordering among those with this name.
        return packages.firstOrNull { it.name == name }
    }

    companion object {
        fun findRepositoryRoot(file: File?): File? {
            var f: File? = file
            // Walks up from the file to the first directory, the folder that holds the package and
            // its dependencies.
            while (f != null && !f.isDirectory) {
                f = f.parentFile
            }
            return f
        }
    }

}

/*
 * Walks up from a file to the nearest directory holding a src subdirectory, starting with the file
 * itself; /p/src/a/B.java gives /p, and the result is null when no ancestor has one.
 */
package com.evretor.ide.java

import java.io.File

object JavaUtils {

	fun findSourceRoot(file: File): File? {
		var file = file
		if (isSourceRoot(file))
			return file

		do {
			val parent = file.parentFile ?: return null
			file = parent
		} while (!isSourceRoot(file))
		return file
	}

	fun isSourceRoot(file: File): Boolean {
		return isDirectoryIn("src", file)
	}

	fun isDirectoryIn(name: String, parent: File) =
		File(parent.path, name).isDirectory

	fun isFileIn(name: String, parent: File) =
		File(parent.path, name).isFile
}

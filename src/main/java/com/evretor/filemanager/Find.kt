/*
 * Recursively collects the entries under a folder whose names fully match a regular expression,
 * optionally keeping only files or only folders.
 */
package com.evretor.filemanager

import java.io.File
import java.util.ArrayList
import kotlin.jvm.JvmOverloads
import kotlin.text.Regex

object Find
{
	private val MODE_ANY = 0
	private val MODE_FILES = 1
	private val MODE_FOLDERS = 2
	fun getFolderMode(): Int {return MODE_FOLDERS}
	@JvmOverloads
	fun findFiles(path: File, regex: String, mode: Int = MODE_ANY): Collection<File> {
		val files: MutableCollection<File> = ArrayList()
		val internal = path.listFiles()
		if (internal != null) {
			for (file in internal) {
				val name = file.name
				if (Regex(regex).matches(name) && (mode == MODE_ANY || mode == MODE_FILES && file.isFile || mode == MODE_FOLDERS && file.isDirectory)
				) {
					files.add(file)
				}
				if (file.isDirectory) files.addAll(findFiles(file, regex, mode))
			}
		}
		return files
	}
}

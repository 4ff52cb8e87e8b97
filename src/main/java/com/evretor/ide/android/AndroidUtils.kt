/*
 * Recognises an Android project directory: one holding AndroidManifest.xml plus src and res
 * directories.
 */
package com.evretor.ide.android

import com.evretor.ide.java.JavaUtils
import java.io.File

object AndroidUtils {

    fun isAndroidProjectDir(file: File): Boolean {
        return JavaUtils.isFileIn("AndroidManifest.xml", file) && JavaUtils.isDirectoryIn("src", file) && JavaUtils.isDirectoryIn("res", file)
    }
}

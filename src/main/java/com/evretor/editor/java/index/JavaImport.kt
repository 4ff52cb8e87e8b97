/*
 * Holds one import's qualified name and takes its simple name from the text after the last dot. A
 * trailing ".*" marks the import as a wildcard and trims the qualified name to the package, so
 * "java.util.*" stores "java.util" and prints back as "import java.util.*;".
 */
package com.evretor.editor.java.index

import java.util.regex.Pattern

class JavaImport {
    private var qualifiedName: String? = null
    private lateinit var simpleName: String
    private var isWildcard = false

     constructor()

    constructor(qualifiedName: String) {

        setQualifiedName(qualifiedName)
    }

    fun setQualifiedName(qualifiedName: String?) {
        this.qualifiedName = qualifiedName

        var lastDotIndex = qualifiedName!!.lastIndexOf('.')
        if (lastDotIndex != -1) {
            simpleName = qualifiedName.substring(lastDotIndex + 1)
            if (simpleName == "*") {
                isWildcard = true
                this.qualifiedName = qualifiedName.substring(0, lastDotIndex)
            }
        } else
            simpleName = qualifiedName
    }
    /**
     * Throws when no qualified name was set, as after the no-argument constructor.
     */
    override fun hashCode(): Int {
        return this.qualifiedName!!.hashCode()
    }
    override fun toString(): String {
        return "import " + this.qualifiedName + if (this.isWildcard) ".*;" else ";"
    }

    companion object {

        private val IMPORT_PATTERN = Pattern.compile("import *?(?:static *?)? (.*?) *?;")

    }
}

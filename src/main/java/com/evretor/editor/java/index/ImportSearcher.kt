package com.evretor.editor.java.index

import java.util.regex.Pattern

object ImportSearcher {

    fun findImport(context: JavaContext, text: String, name: String): String? {
        // Outermost class name, e.g. "Map" for "Map.Entry".
        val simpleName = name.substring(0, name.indexOf('.').takeUnless { it == -1 } ?: name.length)

        // Match simple class imports.
        val specificPattern = Pattern.compile("import\\s+(?:static\\s+)?(.*?\\.)${Pattern.quote(simpleName)} *;")

        var m = specificPattern.matcher(text)
        if (m.find())
            // Keeps the rest of the dotted name. With "import java.util.Map;" and name
            // "Map.Entry", this returns "java.util.Map.Entry".
            return m.group(1) + name

        // Match star imports, and check whether any defines the class.
        // For example, if can find a "import android.view.*", determines whether "android.view.X" is a
        // class for some X == simpleName.
        val starPattern = Pattern.compile("import\\s+(?:static\\s+)?(.*?)\\.\\*\\;")

        m = starPattern.matcher(text)
        while (m.find()) {
            val starImport = m.group(1)

            val qualifiedName = "$starImport.$simpleName"
            // A star import counts only when the index holds that package's class. The first
            // matching package wins.
            if ((context.lookup(qualifiedName) as? JavaNode) != null) {
                return "$starImport.$name"
            }
        }

        return null
    }
}

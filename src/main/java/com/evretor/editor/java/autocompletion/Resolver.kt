/*
 * Turns a type name from Java source into a fully qualified name when the context knows one.
 * Generic, wildcard and array forms are split up, and each part is resolved through recursion. A
 * plain name is then tried in a fixed order: primitive, already qualified, java.lang, imports, the
 * text's own package, then a member of the text's class. A name that none of these match is
 * returned unchanged.
 */
package com.evretor.editor.java.autocompletion

import com.evretor.editor.getClassName
import com.evretor.editor.getPackageName
import com.evretor.editor.splitOutsideIgnored
import com.evretor.editor.java.index.ImportSearcher
import com.evretor.editor.java.index.JavaContext
import com.evretor.editor.java.index.JavaPrimitive
import java.util.regex.Pattern

/**
 * Class for helping to resolve class names
 */
object Resolver {

    /**
     * Resolves a class name via a [JavaContext] and the source [text] it appears in,
     * using the imports, the package and the class name of that text.
     * Either returns the full qualified name, or it returns the name without change
     */
    fun resolve(
        context: JavaContext, text: String, name: String
    ): String {
        // For example, "Map<String, List<Integer>>" gives the main part "Map" and the parameter
        // part "String, List<Integer>", which is split only at commas outside angle brackets.
        if (name.matches(".+<.+>".toRegex())) {
            val mainPart = name.substring(0, name.indexOf('<'))
            var parameterPart = name.substring(name.indexOf('<') + 1, name.lastIndexOf('>'))
            parameterPart = parameterPart.trim { it <= ' ' }

            var res = resolve(context, text, mainPart)
            res += "<"
            if (!parameterPart.isEmpty()) {
                val parameters = parameterPart.splitOutsideIgnored(",", "<>")
                for (parameter in parameters) {
                    res += resolve(context, text, parameter.toString())
                    res += ", "
                }
                // Drops the trailing ", " added after the last parameter.
                res = res.substring(0, res.length - 2)
            }
            res += ">"
            return res
        }

        // Matches "?" and "? extends X" or "? super X". Any other text after "?" falls back to a
        // bare "?".
        if (name.matches("\\?( .+)?".toRegex())) {
            val pattern = Pattern.compile("\\? +(extends|super) +(.+)")
            val matcher = pattern.matcher(name)
            return if (matcher.find()) {
                val modifier = matcher.group(1)
                val type = matcher.group(2)
                "? $modifier " + resolve(context, text, type)
            } else {
                "?"
            }
        }

        // Only the last bracket pair is stripped, so "int[][]" recurses through "int[]" before it
        // reaches "int".
        if (name.matches(".*\\[.*\\]".toRegex())) {
            val type = name.substring(0, name.lastIndexOf('['))
            return resolve(context, text, type) + "[]"
        }

        if (JavaPrimitive.fromName(name) != null) return name

        if (context.hasQualifiedName(name)) return name

        if (context.hasQualifiedName("java.lang.$name")) return "java.lang.$name"

        val importedName = ImportSearcher.findImport(context, text, name)
        if (importedName != null) return importedName

        val packageName = getPackageName(text)
        if (context.hasQualifiedName("$packageName.$name"))
            return "$packageName.$name"

        // Tried last, for a type declared inside the class that the text defines.
        val qualifiedName = "$packageName.${getClassName(text)}.$name"
        return if (context.hasQualifiedName(qualifiedName)) qualifiedName else name
    }

}

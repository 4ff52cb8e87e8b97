/*
 * Resolves Java type and node names against a set of JavaIndex instances, seeded with
 * DatabaseIndex.coreIndex when that is set. parseType builds a type from the shape of the text
 * alone and never consults an index, while lookup makes the same shape checks but resolves plain
 * names through JavaIndex.findInIndexes. resolveType, resolveClass, findNode and findPackage all
 * call lookup and differ only in how they filter or replace its result.
 */
package com.evretor.editor.java.index

import java.util.regex.Pattern

class JavaContext {
    private val  indexes = HashSet<JavaIndex>()
    companion object {
        // Turns a JVM-style name (slashes, '$', descriptor prefixes and leading '[') into a Java source name
        fun toJavaName(name : String) : String {
            // Example: "[Ljava/lang/String;" becomes "[Ljava.lang.String" here, then
            // "[java.lang.String", then "java.lang.String[]".
            var javaName = name.replace('$', '.').replace('/', '.').replace(";", "")

            // The descriptor L is stripped only when the name contains a dot, so "[I" keeps its
            // letter and ends as "I[]".
            if (javaName.indexOf('.') != -1 && javaName.matches(Regex("\\[*L.*")))
                javaName = javaName.replaceFirst(Regex("^(\\[*)L"), "\$1")

            if (javaName.matches(Regex("\\[+.*"))) {
                val matcher = Pattern.compile("(\\[+).*").matcher(javaName)
                matcher.find()

                val dimensionBrackets = matcher.group(1)

                javaName = javaName.replace(Regex("^\\[+"), "")
                // Each leading '[' adds one trailing "[]", so "[[I" yields "I[][]".
                for (i in dimensionBrackets.indices)
                    javaName += "[]"
            }

            return javaName
        }
    }
    init {
        if (DatabaseIndex.coreIndex != null)
            this.addIndex(DatabaseIndex.coreIndex)
    }

    fun addIndex(index : JavaIndex?) {
        if (index == null)
            return
        indexes.add(index)
    }
    fun parseType(type: String): JavaType {
        if (JavaPrimitive.isPrimitiveName(type))
            return JavaPrimitive.fromName(type)!!
        // lastIndexOf peels off one dimension per call, so "int[][]" recurses through "int[]" down
        // to the primitive.
        if (type.matches(Regex(".+\\[.*\\]"))) {
            val componentTypeName = type.substring(0, type.lastIndexOf('['))
            return JavaArray(this, parseType(componentTypeName))
        }
        if (type.matches(Regex(".+?\\Q...\\E"))) {
            val componentTypeName = type.substring(0, type.indexOf("..."))
            return JavaArray(this, parseType(componentTypeName))
        }
        if (type.matches(Regex(".+\\<.+\\>"))) {
            val innerClassTypeName = type.substring(0, type.indexOf('<'))
            val parameterTypeName = type.substring(type.indexOf('<') + 1, type.lastIndexOf('>'))
            return (parseType(innerClassTypeName) as JavaClass?)!!.findMethod(parameterTypeName)
        }
        // Matches "?" alone or "? " plus text; only an extends or super clause sets a bound, and
        // anything else returns an unbounded wildcard.
        if (type.matches(Regex("\\?( .+)?"))) {
            val wildcardType = WildcardType(this)
            val matcher = Pattern.compile("\\? +(extends|super) +(.+)").matcher(type)
            if (matcher.find()) {
                val bound = parseType(matcher.group(2)) as JavaClass?
                if (matcher.group(1) == "extends")
                    wildcardType.setUpperBound(bound!!)
                else
                    wildcardType.setLowerBound(bound!!)
            }
            return wildcardType
        }
        return Placeholder(this, type)

    }

    /**
     * A plain name comes back from parseType as a Placeholder; any result that is not a JavaClass
     * throws.
     */
    fun findClass(name: String): JavaClass {
        val type = parseType(name)
        if (type is JavaClass)
            return type

        throw IllegalArgumentException("Couldn't find a class with name $name")
    }

    fun hasQualifiedName(qualifiedName: String): Boolean {
        return indexes.any { index -> index.containsQualifiedName(qualifiedName) }
    }

    /**
     * Array components and generic outer types are resolved through the indexes with a Placeholder
     * fallback, and a plain name that is neither primitive nor indexed returns null.
     */
    fun lookup(name: String): Any?{
        if (name.matches(Regex(".+\\[.*\\]"))) {
            val componentTypeName = name.substring(0, name.lastIndexOf('['))
            return JavaArray(this, resolveType(componentTypeName))
        }
        if (name.matches(Regex(".+?\\Q...\\E"))) {
            val componentTypeName = name.substring(0, name.indexOf("..."))
            return JavaArray(this, resolveType(componentTypeName))
        }
        if (name.matches(Regex(".+<.+>"))) {
            val innerClassTypeName = name.substring(0, name.indexOf('<'))
            val parameterTypeName = name.substring(name.indexOf('<') + 1, name.lastIndexOf('>'))
            return resolveClass(innerClassTypeName).findMethod(parameterTypeName)
        }

        return if (JavaPrimitive.isPrimitiveName(name)) JavaPrimitive.fromName(name) else JavaIndex.findInIndexes(name, indexes)

    }

    fun findPackage(qualifiedName: String): JavaPackage? = findNode(qualifiedName) as? JavaPackage

    fun findNode(qualifiedName: String): JavaNode? {
        val javaNode = lookup(qualifiedName)
        return if (javaNode is JavaNode) javaNode else null
    }

    /**
     * Never returns null: an unresolved name becomes a Placeholder carrying the original text.
     */
    fun resolveClass(qualifiedName: String): JavaClass {
        val klass = lookup(qualifiedName)
        return if (klass is JavaClass) klass else Placeholder(this, qualifiedName)
    }

    fun resolveType(type: String): JavaType {
        val resolved = lookup(type)
        return if (resolved is JavaType) resolved else Placeholder(this, type)
    }

}

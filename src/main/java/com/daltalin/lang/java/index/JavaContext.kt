/*
 * Turns Java type strings and JVM-style descriptors into resolved type objects by searching a set
 * of JavaIndex instances. The set starts with the shared DatabaseIndex instance, and each
 * JavaIndex built with this context adds itself. resolveType parses primitives, arrays, varargs,
 * generics and wildcards, and falls back to Placeholder without searching the indexes. resolveName
 * goes through the same shapes but ends with a search of every index. Lookups that stop at the
 * first hit depend on HashSet iteration order, so with several indexes the winning one is not
 * fixed.
 */
package com.daltalin.lang.java.index

import java.util.regex.Pattern

import unnamed.JavaArray
import unnamed.JavaClass
import unnamed.JavaVirtualPackage

class JavaContext {
    val indexes: HashSet<JavaIndex> = HashSet()

    companion object {
        // Example: "[[Ljava/lang/String;" loses its slashes and semicolon, giving
        // "[[Ljava.lang.String", then the leading L goes, giving "[[java.lang.String", and the
        // brackets become "java.lang.String[][]"; a "$" nested-class separator also becomes a dot.
        fun descriptorToName(name: String): String {
            var result = name.replace('$', '.')
            result = result.replace('/', '.')
            result = result.replace(";", "")
            // The L marker is only stripped when the name contains a dot, so a dotless "[LFoo"
            // keeps its L.
            if (result.indexOf('.') != -1 && result.matches(Regex("\\[*L.*"))) {
                result = result.replaceFirst(Regex("^(\\[*)L"), "\$1")
            }
            if (result.matches(Regex("\\[+.*"))) {
                val p = Pattern.compile("(\\[+).*")
                val m = p.matcher(result)!!
                m.find()
                val arrays = m.group(1)
                result = result.replace(Regex("^\\[+"), "")
                // Each leading bracket becomes one trailing "[]", so the dimension count is
                // preserved.
                for (i in 1..arrays.length) {
                    result += "[]"
                }
            }
            return result
        }
    }

    init {
        addIndex(DatabaseIndex.getInstance())
    }

    fun addIndex(index: JavaIndex?) {
        if (index == null) return
        indexes.add(index)
    }

    fun resolveType(type: String): JavaType {
        return when {
            // Primitives are tested first here, so "int" never reaches the Placeholder fallback.
            JavaPrimitive.isPrimitive(type) -> JavaPrimitive.fromName(type)!!
            type matches Regex(".+\\[.*\\]") -> {
                // lastIndexOf peels one dimension per call: "int[][]" recurses on "int[]", then on
                // "int".
                val delegate = type.substring(0, type.lastIndexOf('['))
                JavaArray(this, resolveType(delegate))
            }
            type matches Regex(".+?\\Q...\\E") -> {
                val delegate = type.substring(0, type.indexOf("..."))
                JavaArray(this, resolveType(delegate))
            }
            type matches Regex(".+\\<.+\\>") -> {
                // For "Map<K, List<V>>" the base is "Map" and the raw text "K, List<V>" is passed
                // on unparsed, because the first '<' and the last '>' bound the content.
                val parameterName = type.substring(0, type.indexOf('<'))
                val parameterContent = type.substring(type.indexOf('<') + 1, type.lastIndexOf('>'))
                (resolveType(parameterName) as JavaClass).withTypeArguments(parameterContent)
            }
            // Matches a bare "?" or "? something"; a bare "?" yields a wildcard with no bound set.
            type.matches(Regex("\\?( .+)?")) -> {
                val wildcardType = WildcardType(this)
                val pattern = Pattern.compile("\\? +(extends|super) +(.+)")
                val matcher = pattern.matcher(type)
                if (matcher.find()) {
                    // "? extends Number" sets Number as upper bound; "? super T" sets T as lower
                    // bound.
                    val `class` = resolveType(matcher.group(2)) as JavaClass
                    if (matcher.group(1) == "extends")
                        wildcardType.setUpperBound(`class`)
                    else
                        wildcardType.setLowerBound(`class`)
                }
                wildcardType
            }
            else -> Placeholder(this, type)
        }
    }

    fun hasQualifiedName(qualifiedName: String): Boolean {
        val index = indexes.firstOrNull { it.findMethod(qualifiedName) }
        return index != null
    }

    fun containsQualifiedName(qualifiedName: String): Boolean {
        for (index in indexes) {
            if (index.findMethod(qualifiedName)) return true
        }
        return false
    }

    /**
     * Unlike resolveType, the structural shapes are checked before primitives, and a plain name
     * falls through to a search of all indexes, so the result may be null or a non-type node.
     */
    fun resolveName(name: String): Any? {
        return when {
            name.matches(Regex(".+\\[.*\\]")) -> {
                val delegate = name.substring(0, name.lastIndexOf('['))
                JavaArray(this, resolveJavaType(delegate))
            }
            name.matches(Regex(".+?\\Q...\\E")) -> {
                val delegate = name.substring(0, name.indexOf("..."))
                JavaArray(this, resolveJavaType(delegate))
            }
            name.matches(Regex(".+<.+>")) -> {
                val parameterName = name.substring(0, name.indexOf('<'))
                val parameterContent = name.substring(name.indexOf('<') + 1, name.lastIndexOf('>'))
                resolveClass(parameterName).withTypeArguments(parameterContent)
            }
            JavaPrimitive.isPrimitive(name) -> JavaPrimitive.fromName(name)
            else -> JavaIndex.findNodeInIndexes(name, indexes)
        }
    }

    fun resolveClass(qualifiedName: String): JavaClass {
        // A name that is unknown or resolves to a non-class still yields a Placeholder, so callers
        // always get a JavaClass.
        return (resolveName(qualifiedName) as? JavaClass) ?: Placeholder(this, qualifiedName)
    }

    fun resolveNode(qualifiedName: String): JavaNode? {
        return resolveName(qualifiedName) as? JavaNode
    }

    fun resolveJavaType(type: String): JavaType {
        return (resolveName(type) as? JavaType) ?: Placeholder(this, type)
    }

    fun findName(name: String): String? {
        for (index in indexes) {
            val qualifiedName = index.findQualifiedName(name)
            if (qualifiedName != null) return qualifiedName
        }
        return null
    }

    fun findAllNames(name: String): Collection<String> {
        val result = ArrayList<String>()
        for (index in indexes) {
            result.addAll(index.findAllQualifiedNames(name))
        }
        return result
    }

    fun getPackages(): List<JavaPackage> {
        val result = mutableListOf<JavaPackage>()
        for (index in indexes) {
            // Only top-level children of each index are collected, and each one is cast to
            // JavaPackage.
            result.addAll(index.children.map {it as JavaPackage})
        }
        // Packages with the same name in several indexes collapse into one virtual package that is
        // given the whole index set.
        return result.map { it.name }.distinct().map { JavaVirtualPackage(this, it, indexes) }
    }

    fun findClass(name: String): JavaClass {
        // This relies on resolveType, so an unknown name reaches the exception only when its
        // Placeholder is not a JavaClass.
        return resolveType(name) as? JavaClass
                ?: throw IllegalArgumentException("Couldn't find a class with name $name")
    }
}

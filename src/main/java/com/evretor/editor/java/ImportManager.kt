/*
 * Rebuilds the import block of the editor's Java text. Existing imports are read with a regex, and
 * those whose simple name no longer appears are dropped. Names referenced in the parsed AST that
 * are still unresolved are looked up in the core index and the project index. A worker thread does
 * this while startAndWait blocks the caller on this object's monitor. The worker ends that wait by
 * interrupting the caller on failure, before offering a choice dialog, or before posting the final
 * text replacement through AppContext.post.
 */
package com.evretor.editor.java

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.Toast

import com.evretor.legacy.javaparser.ast.Node
import com.evretor.legacy.javaparser.ast.TypeParameter
import com.evretor.legacy.javaparser.ast.body.ClassOrInterfaceDeclaration
import com.evretor.legacy.javaparser.ast.body.MethodDeclaration
import com.evretor.legacy.javaparser.ast.expr.AnnotationExpr
import com.evretor.legacy.javaparser.ast.expr.FieldAccessExpr
import com.evretor.legacy.javaparser.ast.expr.MethodCallExpr
import com.evretor.legacy.javaparser.ast.expr.NameExpr
import com.evretor.legacy.javaparser.ast.expr.ObjectCreationExpr
import com.evretor.legacy.javaparser.ast.type.ClassOrInterfaceType
import com.evretor.legacy.javaparser.ast.type.ReferenceType
import com.evretor.legacy.javaparser.ast.type.Type
import com.evretor.app.core.AppContext
import com.evretor.editor.getClassName
import com.evretor.editor.getPackageName
import com.evretor.editor.normalizeStrings
import com.evretor.editor.stripComments
import com.evretor.editor.java.index.DatabaseIndex
import com.evretor.editor.java.index.ErrorTolerantParser
import com.evretor.ide.java.JavaProject

import java.util.Collections
import java.util.regex.Pattern

class ImportManager(window: JavaEditorWindow) : Runnable {

    private val appContext = window.appContext
    private val context = window.appContext.context
    private val text = window.text!!
    /**
     * Searched alongside DatabaseIndex.coreIndex. It stays null when the window has no project,
     * leaving only the core index.
     */
    private var databaseIndex: DatabaseIndex? = null
    /**
     * Each thread serves as the other's wake-up signal: the worker interrupts callerThread, and
     * the dialog handlers interrupt workerThread.
     */
    private var callerThread: Thread? = null
    private var workerThread: Thread? = null

    init {
        val project = window.project as JavaProject?
        if(project != null){
            databaseIndex = project.getIndex()
        }
    }

    /**
     * Returns once the worker interrupts this thread, which happens before the edit is applied. An
     * interrupt arriving before wait() is reached makes wait() throw at once, so the release is
     * not lost.
     */
    fun startAndWait(){
        callerThread = Thread.currentThread()
        workerThread = Thread(this)
        workerThread!!.start()
        synchronized(this){
            try{
                (this as java.lang.Object).wait()
            }catch(ignored: InterruptedException){

            }
        }
    }

    /**
     * On a parse exception or a null unit, the caller is released and the text stays untouched.
     */
    override fun run() {
        val unit = try {
            ErrorTolerantParser.parseText(text.toString())
        } catch (e: Throwable) {
            e.printStackTrace()
            callerThread!!.interrupt()
            return
        }
        if(unit == null){
            callerThread!!.interrupt()
            return
        }

        val imports = ArrayList<String>(5)
        val stImports = ArrayList<String>(0)
        val cleanText = normalizeStrings(stripComments(text.toString()))

        // Group 1 is set only for static imports, and group 2 holds the imported name. Each name
        // is kept once.
        val matcher = Pattern.compile("import +(static +)?(.+?) *;").matcher(cleanText)
        while(matcher.find()){
                if (matcher.group(1) == null){
                    val name = matcher.group(2)
                    if(!imports.contains(name))
                        imports.add(name)
                }else{
                    val member = matcher.group(2)
                    if(!stImports.contains(member))
                        stImports.add(member)
                }
        }

        removeUnusedImports(imports, this.text)
        removeUnusedImports(stImports, this.text)

        val names = collectNames(unit)

        // Iterates a copy because resolved names are removed inside the loop. A name is resolved
        // if an explicit import ends with .name, or a wildcard import with * replaced by it exists
        // in an index (java.util.* and List give java.util.List). It is also resolved if
        // java.lang.name is in the core index, or if it exists in the file's package or its class.
        val nameList = ArrayList(names)
        for(name in nameList){
            var i = 0
            for (importName in imports){
                if(importName.endsWith("*")){ // wildcard import
                    val qualifiedName =  importName.replace("*", name);
                    if(DatabaseIndex.coreIndex.hasNode(qualifiedName) || (databaseIndex?.hasNode(qualifiedName) == true)) {
                        i = 1
                        break
                    }

                }else if(importName.endsWith(".$name")){
                    i = 1
                    break
                }
            }

            if(i != 1){
                if(DatabaseIndex.coreIndex.hasNode("java.lang.$name"))
                    i = 1
            }

            if(i != 1 && databaseIndex != null) {
                val packageName = databaseIndex!!
                if (packageName.hasNode("${getPackageName(text)}.$name") ||
                    packageName.hasNode("${getPackageName(text)}.${getClassName(text)}.$name")) {
                    i = 1
                }
            }

            if(i == 1) {
                names.remove(name)
            }
        }

        val fixedImports = ArrayList<String>()
        for(fullName in names){

            // Dotted names are taken as already qualified and get no import.
            if(fullName.indexOf('.') != -1)
                continue

            val qualifiedNames = ArrayList<String>()
            qualifiedNames.addAll(DatabaseIndex.coreIndex.qualifiedNamesOf(fullName))
            if(databaseIndex != null) {
                qualifiedNames.addAll(databaseIndex!!.qualifiedNamesOf(fullName))
            }

            // No candidate is only logged, and a single candidate is imported without asking.
            // Several candidates are sorted and offered in a dialog.
            if(qualifiedNames.isEmpty()){
                System.err.println("Couldn't find $fullName")
                continue
            }else if(qualifiedNames.size == 1){
                fixedImports.add(qualifiedNames[0])
                continue
            }else{
                Collections.sort(qualifiedNames)
                val array = arrayOfNulls<String>(qualifiedNames.size)
                qualifiedNames.toArray(array)

                // The caller is released before the dialog is posted. This worker then blocks
                // until the click or cancel handler interrupts it.
                callerThread!!.interrupt();
                AppContext.post {
                    // Cancelling also wakes the worker but adds nothing, so that name stays
                    // unimported.
                    val dialog = AlertDialog.Builder(context)
                        .setTitle("import")
                        .setSingleChoiceItems(array, -1, object: DialogInterface.OnClickListener{
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            val choice = array[which]!!
                            fixedImports.add(choice)
                            dialog.dismiss();

                            // Wakes the worker blocked below so it moves on to the next name.
                            workerThread!!.interrupt();

                            synchronized(this){
                                try{
                                    (this as java.lang.Object).wait()
                                }catch(ignored: InterruptedException){}
                            }
                        }
                    }).setOnCancelListener { workerThread!!.interrupt() }.create();

                    dialog.show()
                }
                // The worker waits here until a click or cancel handler interrupts it.
                synchronized(this){
                    try{
                        (this as java.lang.Object).wait()
                    }catch (ignored: InterruptedException){}
                }
            }
        }

        // Kept and newly found imports are merged and sorted lexicographically, with static
        // imports sorted separately.
        imports.addAll(fixedImports)
        Collections.sort(imports)
        Collections.sort(stImports)

        val buffer = StringBuilder()
        // Names are grouped by their first segment. A blank line goes before the first import and
        // wherever that segment changes, so android.app.A, android.widget.B and java.util.List
        // form two groups.
        var previousPackage: String? = "null"
        for(name in imports){

            if(!name.startsWith("$previousPackage.")){
                previousPackage = name.substring(0, name.indexOf('.'))
                buffer.append('\n')
            }
            buffer.append("import $name;\n")
        }
        previousPackage = "null"
        for(name in stImports){
            if(!name.startsWith("$previousPackage.")){
                previousPackage = name.substring(0, name.indexOf('.'))
                buffer.append('\n')
            }
            buffer.append("import static $name;\n")
        }
            buffer.append('\n')
            var start = -1
            var end = -1


            // locate insert place
            var m = Pattern.compile("\\n?(\\s*((//)?import .+?\\;\\s*)+)").matcher(text)
            if (m.find()) {
                start = m.start(1)
                end = m.end(1)
            } else {
                m = Pattern.compile("package .+?\\n(\\s*)").matcher(text)
                if (m.find()) {
                    start = m.start(1)
                    end = m.end(1)
                } else {
                    m = Pattern.compile("(^\\s*)").matcher(text)
                    if (m.find()) {
                        start = m.start(1)
                        end = m.end(1)
                    } else {
                        throw IllegalArgumentException("Import region couldn't be determined")
                    }

                }
            }

            // The caller is released before the edit is posted. Start and end refer to the text as
            // it is at this point.
            callerThread!!.interrupt();
            val previousImports = text.subSequence(start, end).toString()
            // If the rebuilt block equals the current region, nothing is posted, so no edit or
            // toast happens.
            if (previousImports != buffer.toString()) {
                AppContext.post {

                                text.replace(start, end, buffer);
                                for(name in fixedImports){
                                    Toast.makeText(context, "Imported $name", Toast.LENGTH_LONG).show();
                                }
                            }
            }

    }

    /**
     * Drops an import whose last segment never occurs in the comment-stripped text as a whole word
     * not preceded by a dot. The lookbehind stops the import line itself from counting, so
     * java.util.List survives only if List is used elsewhere. Wildcards are always kept. For
     * static imports, the member name is checked.
     */
    private fun removeUnusedImports(imports: MutableList<String>, text: CharSequence) {
        val contents = stripComments(text.toString())

        val importList = ArrayList(imports)

        for(importName in importList){
            val start = importName.lastIndexOf('.') + 1
            val name = importName.substring(start)

            if (name == "*" || Pattern.compile("(?<!\\.)\\b" + Pattern.quote(name) + "\\b").matcher(contents).find()) {
                continue
            }
            imports.remove(importName)
        }
    }

    /**
     * Depth-first over the whole AST, this gathers every name resolveName yields into one set.
     */
    private fun collectNames(node: Node): MutableSet<String> {
        val set = HashSet<String>()
        val name = resolveName(node)
        if (name != null) {
            set.add(name)
        }
        for (child in node.childrenNodes) {
            set.addAll(collectNames(child))
        }
        return set
    }
    /**
     * Yields the name that may need an import. A scoped type gives its outermost scope (Map.Entry
     * gives Map). An unscoped type gives its name unless it is a type parameter. A call or field
     * access gives its root NameExpr only if it starts uppercase (Math.max gives Math, list.add
     * gives null). An annotation gives its name.
     */
    private fun resolveName(node: Node): String? {
        var n = node
        if (n is Type) {
            if (n is ReferenceType) {
                n = n.type
            }
            if (n is ClassOrInterfaceType) {
                return if (n.scope != null) {
                    // scoped type: take its outermost scope
                    val s = findRootScope(n)
                    s!!.toString()
                } else if (!isTypeParameter(n)) {
                    n.name
                } else null
            }
        } else if (n is MethodCallExpr || n is FieldAccessExpr) {
            val root = findRootScope(n)
            if (root != null) {
                if (root is NameExpr) {
                    val name = root.toString()
                    return if (Character.isLowerCase(name[0])) null else name
                }
                return null
            }
        } else if (n is AnnotationExpr) {
            return n.name.toString()
        }
        return null
    }

    /**
     * Checks every enclosing class and method declaration, so T inside class Box<T> or <T> void
     * f() is not taken for an importable type.
     */
    private fun isTypeParameter(type: ClassOrInterfaceType): Boolean {
        var parent = type.parentNode
        while (parent != null) {
            var params: List<TypeParameter?>? = null
            if (parent is ClassOrInterfaceDeclaration) {
                params = parent.typeParameters
            } else if (parent is MethodDeclaration) {
                params = parent.typeParameters
            }
            if (params != null) {
                for (param in params) {
                    if (param!!.name == type.name) {
                        return true
                    }
                }
            }
            parent = parent.parentNode
        }
        return false
    }

    /**
     * Follows scope links to the outermost one. For a.b.c() the chain goes to a.b, then to a;
     * since a NameExpr matches no case here, a is returned. Returns null if the node has no scope
     * or is none of the four kinds.
     */
    private fun findRootScope(node: Node): Node? {
        var scope: Node? = null
        scope = when (node) {
            is FieldAccessExpr -> node.scope
            is MethodCallExpr -> node.scope
            is ObjectCreationExpr -> node.scope
            is ClassOrInterfaceType -> node.scope
            else -> return null
        }
        if (scope == null) {
            return null
        }
        val prev = findRootScope(scope)
        return prev ?: scope
    }
}

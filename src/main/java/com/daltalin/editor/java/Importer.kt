/*
 * Rewrites the import block of a Java source held in an editor's text. scheduleImport starts
 * updateImports asynchronously. updateImports reads the current imports and drops unused ones. It
 * then resolves the names a subclass reports in unresolvedClasses against javaContext, and asks
 * the user when a name has several candidates. Finally it sorts the imports, builds a grouped
 * block and swaps it into the import region on the UI thread. text, context and javaContext are
 * fixed at construction, and every method works on that same text.
 */
package com.daltalin.editor.java

import android.app.AlertDialog
import android.content.DialogInterface
import android.text.Editable
import com.daltalin.app.core.AppContext
import com.daltalin.ide.android.AndroidProject
import com.daltalin.ide.java.JavaProject
import com.daltalin.lang.java.index.DatabaseIndex
import com.daltalin.lang.java.index.JavaContext
import com.daltalin.utils.runAsync
import com.daltalin.utils.runOnUiThread
import com.daltalin.utils.showToast
import com.daltalin.utils.updateImportsAsync
import com.daltalin.utils.waitFor
import com.daltalin.utils.workerThread
import java.util.concurrent.Future
import java.util.regex.Matcher
import java.util.regex.Pattern
import unnamed.FutureUtils
import unnamed.JavaSourceUtils
import unnamed.ListFilterKt
import unnamed.ListSortUtils
import unnamed.ListUtils

abstract class Importer(window: JavaEditorWindow) {
	
	val context: AppContext
	val javaContext: JavaContext
	val text: Editable
	
	/**
	 * The last task started by scheduleImport; a new request cancels it if it has not finished
	 * yet.
	 */
	private var importTask: Future<Unit>? = null
	
	init {
		context = window.getContext()
		javaContext = JavaContext()
		val model = window.project;
		// javaContext gets the index only for a JavaProject or AndroidProject; for any other
		// project addIndex receives null.
		javaContext.addIndex(when(model){
			is JavaProject-> model.getIndex()
			is AndroidProject-> model.getIndex()
			else-> null
		})
		text = window.text
	}
	
	/**
	 * Tries three patterns in order and returns group 1's bounds. The first is a run of import
	 * lines, commented-out ones included, with the whitespace around them. The second is the
	 * whitespace after the package declaration. The third is leading whitespace at the start of
	 * the text. For "package a;\n\nclass X" the second pattern gives (10, 12).
	 */
	fun findImportRegion(): Pair<Int, Int> {
        var matcher: Matcher = Pattern.compile("(\\s*((//)?import .+?;\\s*)+)").matcher(text)
        if (matcher.find()) {
            return Pair(matcher.start(1), matcher.end(1))
        }
        matcher = Pattern.compile("package .+?;(\\s*)").matcher(text)
        if (matcher.find()) {
            return Pair(matcher.start(1), matcher.end(1))
        }
        matcher = Pattern.compile("(^\\s*)").matcher(text)
        if (matcher.find()) {
            return Pair(matcher.start(1), matcher.end(1))
        }
        throw IllegalArgumentException("Import region couldn't be determined")
    }
	
	fun collectImports(): Pair<MutableList<String?>, MutableList<String?>> {
        val existingImports: MutableList<String?> = ArrayList<String?>(5)
        val existingStaticImports: MutableList<String?> = ArrayList<String?>(0)

        // Comments and strings are stripped first, so import-like text inside them is not
        // collected.
        val text = JavaSourceUtils.stripStrings(JavaSourceUtils.stripComments(text.toString()))
        val matcher: Matcher = Pattern.compile("import +(static +)?(.+?) *;").matcher(text)
        while (matcher.find()) {
            val importName: String? = matcher.group(2)
            // Group 1 is the optional "static " part and picks the list. Repeated imports are
            // added once, and "import static java.lang.Math.max ;" yields "java.lang.Math.max".
            if (matcher.group(1) == null) {
                if (!existingImports.contains(importName)) {
                    existingImports.add(importName)
                }
            } else if (!existingStaticImports.contains(importName)) {
                existingStaticImports.add(importName)
            }
        }
        return Pair(existingImports, existingStaticImports)
    }
	
	fun scheduleImport() {
		if (importTask != null && !importTask!!.isDone) {
			FutureUtils.cancel(importTask!!)
		}
		// Both the error path here and updateImports interrupt workerThread. The
		// InterruptedException that waitFor throws below is caught and ignored.
		importTask = runAsync {
			try {
				updateImports()
			} catch (e:Exception) {
				e.printStackTrace()
				workerThread.interrupt()
			}
		}

		try {
			waitFor(Any())
		} catch (e: InterruptedException) {
			//ignore
		}
		
	}
	
	fun updateImports() {
        // Unused imports are removed before resolution, so an import that is about to be dropped
        // cannot make a name count as resolved.
        val (existingImports, existingStaticImports)= collectImports()

        removeUnusedImports(existingImports, text)
        removeUnusedImports(existingStaticImports, text)

        // The abstract property is read once, so the same set is filtered and then iterated.
        val unresolvedClasses = unresolvedClasses
        filterResolvableClasses(unresolvedClasses, existingImports)

        val autoImports = ArrayList<String?>()

        val filteredUnresolved = ArrayList<String?>()
        for (name in unresolvedClasses) {
            // Only simple names are looked up; a name that contains a dot is skipped.
            if (!name!!.contains('.')) {
                filteredUnresolved.add(name)
            }
        }

        for (missingClass in filteredUnresolved) {
            val classesWithSameName = ArrayList<String?>()
            classesWithSameName.addAll(javaContext.findAllNames(missingClass))
            val matchCount = classesWithSameName.size
            // No candidate only logs the name, one candidate is imported directly, and several
            // open promptForImport.
            when (matchCount) {
                0 -> System.err.println("Couldn't find $missingClass")
                1 -> autoImports.add(classesWithSameName.get(0))
                else -> autoImports.add(
                    promptForImport(
                        classesWithSameName,
                    )
                )
            }
        }

        existingImports.addAll(autoImports)

        ListSortUtils.sort(existingImports)
        ListSortUtils.sort(existingStaticImports)

        val importRegion = findImportRegion()
        val regionStart: Int = importRegion.first!!
        val regionEnd: Int = importRegion.second!!

        var newImportText: String = buildImportText(existingImports, existingStaticImports)
        // The block is wrapped in newlines, and another newline is added when the region does not
        // start the text. For a region at offset 10 holding one import, the new text is
        // "\n\nimport a.B;\n\n"; an empty block becomes "\n\n".
        if (newImportText.length > 0) {
            newImportText = "\n" + newImportText + "\n\n"
        } else {
            newImportText = "\n"
        }
        if (regionStart != 0) {
            newImportText = "\n" + newImportText
        }

		workerThread.interrupt()
		
        // The text is replaced and the user notified only when the region differs, so an unchanged
        // file is left untouched.
        if (text.subSequence(regionStart, regionEnd).toString() != newImportText) {
			runOnUiThread {
				text.replace(regionStart, regionEnd, newImportText)
			}
            notifyUserOfImports(autoImports)
        }
    }
	
	/**
	 * Works on a copy of the list so entries can be removed while iterating. Wildcard imports are
	 * always kept.
	 */
	fun removeUnusedImports(existingImports: MutableList<String?>, text: CharSequence?) {
        val searchString: CharSequence = JavaSourceUtils.stripComments(text.toString())
        for (className in ArrayList<String?>(existingImports)) {
            val simpleClassNameStart: Int = className!!.lastIndexOf('.') + 1
            val simpleClassName: String = className.substring(simpleClassNameStart)


            if(simpleClassName=="*") {
                continue
            }

            // An occurrence preceded by '.' does not count, so the import line itself never counts
            // as a use. "import java.util.Map;" alone leaves Map unused and removes it. Strings
            // are not stripped here, so a name inside a literal keeps its import.
            val matcher: Matcher? = Pattern.compile("(?<!" + "\\.)\\b" + java.util.regex.Pattern.quote(simpleClassName) + "\\b").matcher(
                searchString
            )

            if (!matcher!!.find()) {
                existingImports.remove(className)
            }
        }
    }
	
	/**
	 * Shows a single-choice dialog on the UI thread, with -1 meaning no item preselected. The
	 * click handler stores the choice, dismisses the dialog and calls updateImportsAsync.
	 * Meanwhile this thread waits in waitFor(this) and then returns pickedImport; reading it
	 * before it is assigned throws UninitializedPropertyAccessException.
	 */
	fun promptForImport(imports: MutableList<String?>): String {
		lateinit var pickedImport: String
		workerThread.interrupt()
		
		runOnUiThread {
			AlertDialog.Builder(context).setTitle("import").setSingleChoiceItems(imports.toTypedArray<CharSequence?>() as Array<out CharSequence>, -1, object:DialogInterface.OnClickListener{

					override fun onClick(dialog:DialogInterface, which:Int){
						pickedImport = imports.get(which)!!
						dialog.dismiss()
						updateImportsAsync(this@Importer)
						try {
							waitFor(Any())
						} catch (e: InterruptedException) {
						}
					}
				}).create().show()
		}

        waitFor(this)
		
		return pickedImport
	}
	
	/**
	 * The predicate holds when a name resolves in any of five ways. The first is a wildcard import
	 * whose "*" replaced by the name is a known qualified name, e.g. "java.util.*" and "List"
	 * giving "java.util.List". The others are an explicit import ending in ".name", a java.lang
	 * class, a class in the file's package, or a nested class of the file's class. The break
	 * leaves only the import loop, so the last three checks always run.
	 */
	fun filterResolvableClasses(unresolvedClasses: MutableSet<String?>, existingImports: MutableList<String?>) {
        ListFilterKt.filterBy(unresolvedClasses, object: Function1<String?, Boolean?> {
            override fun invoke(name: String?): Boolean? {
                var resolves = false

                for (import in existingImports) {
                    if (import!!.endsWith("*")) {
                        val fullName: String = import.replace("*", name!!)
                        if (this@Importer.javaContext.hasQualifiedName(fullName)) {
                            resolves = true
                            break
                        }
                    } else if (import.endsWith("." + name!!)) {
                        resolves = true
                        break
                    }
                }

                if (DatabaseIndex.getInstance().containsClass("java.lang." + name)) {
                    resolves = true
                }

                if (javaContext.hasQualifiedName(JavaSourceUtils.getPackageName(text) + "." + name)) { //same package classes
                    resolves = true
                }

                if (javaContext.hasQualifiedName(JavaSourceUtils.getPackageName(text) + "." + JavaSourceUtils.getClassName(text) + "." + name)) { //inner classes
                    resolves = true
                }

                return resolves
            }
        })
    }
	
	fun buildImportText(existingImports: MutableList<String?>, existingStaticImports: MutableList<String?>): String {
        val importText = StringBuilder()
        var lastAlias: String? = null

        // With more than three imports, a blank line separates groups that share the part before
        // the first dot. Sorting keeps those groups contiguous, and the lastAlias check stops a
        // blank line before the first group. For android.app.A, android.os.B, java.util.C and
        // java.util.D, one blank line falls between B and C.
        val separate = existingImports.size > 3
        for (className in existingImports) {
            if (separate && !className!!.startsWith(lastAlias + ".")) {
                if(lastAlias!=null){
                    importText.append('\n')
                }
                val dotIndex = className.indexOf('.')
                lastAlias = className.substring(0, dotIndex)
            }
            importText.append("import " + className + ";\n")
        }

        lastAlias = null
        val separateStatic = existingStaticImports.size > 3
        for (className in existingStaticImports) {
            // Static groups always get a newline first, and that newline also separates them from
            // the plain imports. trimEnd then removes the trailing newline.
            if (separateStatic && !className!!.startsWith(lastAlias + ".")) {
				importText.append('\n')
                val dotIndex = className.indexOf('.')
                lastAlias = className.substring(0, dotIndex)
            }
            importText.append("import static " + className + ";\n")
        }

        if (importText.length > 0) {
            JavaSourceUtils.trimEnd(importText)
        }
        return importText.toString()
    }
	
	fun notifyUserOfImports(newImports: MutableList<String?>) {
        runOnUiThread {
			// One import is named in the toast, more are counted, and none shows no toast.
			if(newImports.size == 1) {
				showToast(context,"Imported ${ListUtils.first(newImports)}")
			} else if(newImports.size > 1) {
				showToast(context,"Imported ${newImports.size} classes")
			}
		}
		
    }

    /**
     * Supplied by subclasses; updateImports looks up only the entries without a dot.
     */
    abstract val unresolvedClasses: MutableSet<String?>

}

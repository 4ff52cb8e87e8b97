/*
 * Supplies Java completions for the editor from indexes added to a shared JavaContext, with
 * JavaCompletionSource as its trigger. Results pass through the base filter and then filterNodes.
 * Inserting a method adds its parentheses, and library nodes open documentation instead of being
 * copied. Instances come from create, which returns the default subclass.
 */
package com.daltalin.lang.java.autocompletion

import com.daltalin.editor.java.AndroidDocsWindow
import com.daltalin.editor.java.JavaEditorWindow
import com.daltalin.lang.Completion
import com.daltalin.lang.TriggerableAutoCompletionEngine
import com.daltalin.lang.java.index.JavaContext
import com.daltalin.lang.java.index.JavaIndex
import com.daltalin.lang.java.index.JavaMethod
import com.daltalin.lang.java.index.JavaNode
import com.daltalin.lang.java.index.JavaPackage
import unnamed.DefaultJavaAutoCompletionEngine
import unnamed.JavaCompletionSource
import unnamed.JavaConstructor
import unnamed.PathUtils

abstract class JavaAutoCompletionEngine(window: JavaEditorWindow) : TriggerableAutoCompletionEngine(window) {

    val context : JavaContext = JavaContext()

    override val isCaseSensitive: Boolean = true

    override val shouldTrim: Boolean = true

    override val triggers = listOf<TriggerableAutoCompletionEngine.CompletionSource>(JavaCompletionSource(this))

    fun addIndex(index: JavaIndex) {
        context.addIndex(index)
    }

    /**
     * Packages are never offered. A node whose path2 starts with android, java, javax or junit is
     * accepted without the base check. Because matches needs the whole path and the pattern ends
     * in .*, both java.util.List and javafx.Node pass.
     */
    override fun accepts(completion: Completion): Boolean {
        if (completion is JavaPackage) return false
        if (completion is JavaNode) {
            if (completion.path2.matches("(android|java|javax|junit).*".toRegex())) {
                return true
            }
        }
        return super.accepts(completion)
    }

    override fun insertCompletion(completion: Completion) {
        super.insertCompletion(completion)
        try {
            val selectionStart = selectionStart
            if (selectionStart == -1) return

            if (completion is JavaMethod) {
                val numParams = completion.parameters.size
                // If no '(' follows the cursor, "()" is inserted, and for a method with parameters
                // the cursor steps back inside it, so foo(int) leaves foo() with the cursor
                // between the brackets. An existing '(' is just stepped over.
                if(selectionStart >= editable.length || editable[selectionStart] != '(') {
					editorView.insertText("()")
                    if(numParams > 0)
					editorView.moveCursorLeft()
				}
				else {
					editorView.moveCursorRight()
				}
			}
        }
		catch (ex:Exception) {}
    }

	override fun copyText(completion: Completion) {
        if(completion is JavaNode) {
            // For the same library paths as accepts, the menu closes and a docs window opens on
            // the node instead of copying its text.
            if (completion.path2.matches("(android|java|javax|junit).*".toRegex())) {
                menu.dismiss()
                val docsWindow = AndroidDocsWindow()
                docsWindow.init(appContext)
                docsWindow.open(completion)
                return
            }
        }
        super.copyText(completion)
    }

    fun filterNodes(nodes: List<JavaNode>): List<JavaNode> {

        val text = editorView.getText()
        val filtered = mutableListOf<JavaNode>()

        // Keeps packages, visible nodes and nodes under the path typed so far
        nodes.filterTo(filtered) { node ->

			when(node) {
				is JavaConstructor -> false
				is JavaPackage -> true
				else -> {
					// A node that is not visible stays only if its parent path equals the editor
					// text rebuilt from PathUtils.dropLast and lastSegment. It also stays if it is
					// expandable and its grandparent path equals dropLast of the text.
					if(node.isVisible()) {
						true
					}
					else {
						val parentPath = PathUtils.parentPath(node.path2)
						if (parentPath == PathUtils.dropLast(text) + "." + PathUtils.lastSegment(text)) {
							true
						}
						else if(PathUtils.parentPath(parentPath!!) == PathUtils.dropLast(text) && node.isExpandable) {
							true
						}
						else {
							false
						}
					}
				}
			}
        }

        return filtered
    }

    override fun filter(completions: List<Completion>): List<Completion> {
        
		// Every completion the base filter keeps is cast to JavaNode before filterNodes runs.
		return filterNodes(super.filter(completions).map { completion -> (completion as JavaNode)})
		
	}

    companion object {

        fun create(window: JavaEditorWindow): JavaAutoCompletionEngine {
            return DefaultJavaAutoCompletionEngine(window)
        }
    }
}

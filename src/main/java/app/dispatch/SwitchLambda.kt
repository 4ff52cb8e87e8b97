/*
 * Bundles twenty-two one-argument callbacks into one class, where the constructor's case index
 * picks which body runs and the two captured values are cast to that body's expected types. The
 * input is whatever the caller passes, and each body casts it as its case expects. If a case
 * index, capture or input has the wrong type, the cast throws ClassCastException. Some bodies edit
 * text spans, some write an int preference, some update state holders, and others return a
 * predicate result or a disposable handle. There is no shared state beyond the two captures, so
 * each instance is independent.
 */
package app.dispatch

import android.content.SharedPreferences
import android.webkit.WebView
import app.code.indent.CodeIndenter as IndentScanner
import app.code.indent.IndentSpan
import com.daltalin.browser.BrowserWindow
import com.daltalin.core.BaseScreen as ConsoleSettings
import app.project.window.ActionKind as ConfirmDialog
import app.project.window.ProjectDialog as Dialog
import app.project.window.ProjectPanel as DialogHost
import app.text.paint.CharacterPaint as PaintStyle
import app.text.paint.TextBuilder
import editing.HighlightSpan
import editing.RangeHighlighter
import app.cursor.getAnchor
import app.cursor.getCursor
import app.cursor.setSelection
import com.daltalin.core.BaseScreen as EditorSettings
import effects.DisposableAction
import effects.ScopedDisposable
import app.selection.TreeItem as FileItem
import app.selection.TreeItemLambda as GridItemKey
import app.selection.ListMode as ViewMode
import app.filemanager.FileNode as FileLeafNode
import app.filemanager.FileEntry as FileTreeNode
import files.FileWatcher
import app.filemanager.FileConfiguration as FilesConfig
import app.filemanager.FileChangeObserver as NodeFileObserver
import app.quaderen.ImportRule as ImportEntry
import app.quaderen.ResolvedImport as EditableImport
import app.quaderen.SingleImport as NamedImport
import subscription.PurchaseViewModel as OptionsViewModel
import com.daltalin.core.BaseScreen as TerminalSettings
import app.text.EditableText
import app.dispatch.MarkerManager.Drop as SpanAction
import app.dispatch.MarkerManager.Owned as SpanPredicate
import app.text.InputEvent2 as SpanRange
import text.span.MarkerSpan
import ui.ItemContent
import app.ui2.ScreenNavigator as Navigator
import ui.NodeRegistry
import app.ui2.ScreenHolder as OverflowMenuScope
import app.ui2.PathNode
import ui.PathScope
import app.util.nextIndex
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Several one-argument lambdas in one class; [caseIndex] selects the body,
 * [captured1] and [captured2] hold the captured values.
 */
class SwitchLambda(
    val captured1: Any?,
    val caseIndex: Int,
    val captured2: Any?,
) : functions.Lambda1 {
    /**
     * Any case index outside 0..20, including negative ones, falls through to the final
     * highlighter branch rather than failing.
     */
    override fun invoke(input: Any?): Any? = when (caseIndex) {
        0 -> {
            val manager = captured1 as MarkerManager
            val text = captured2 as EditableText
            x7.A_2.e(manager.job, null)
            // Only spans accepted by SpanPredicate(0, manager) are removed; other MarkerSpan
            // instances in the text stay.
            for (span in o7.k_2.p(o7.k_2.k(text.getAllSpans(MarkerSpan::class.java), SpanPredicate(0, manager))) as List<MarkerSpan>) {
                text.removeSpan(span as text.span.BaseSpan)
            }
            // Runs after the span removal, so each marker entry is handled by SpanAction on text
            // that no longer holds the filtered spans.
            S6.w_2.N0(manager.markers.entries, SpanAction(text, 0))
        }
        1 -> {
            val builder = input as TextBuilder
            val text = captured1 as String
            val paint = captured2 as PaintStyle
            builder.appendRun(text, paint)
            Unit
        }
        2 -> {
            val scope = input as C.i
            val licenses = captured1 as List<*>
            val onOpen = captured2 as (Any?) -> Any?
            val size = licenses.size
            // The item count comes from the list size, so an empty licenses list yields zero
            // items.
            val contentType = I.h_2(2, licenses)
            val itemContent = ItemContent(licenses, 0, onOpen)
            scope.g0(size, null, contentType, Z.a_2(-632812321, itemContent, true))
            Unit
        }
        3 -> {
            val node = captured1 as PathNode
            val scope = captured2 as PathScope
            // Joining a scope is refused with AssertionError when the node's path differs from the
            // scope's path, and nothing is added in that case.
            if (node.path != scope.path) {
                throw AssertionError("The node has an invalid path")
            }
            scope.nodes.add(node)
            // The returned handle carries both the scope and the node, so disposing it can undo
            // the add above.
            ScopedDisposable(scope, 6, node)
        }
        4 -> {
            val registry = captured1 as NodeRegistry
            val nodeState = captured2 as R.X_2
            val entry = nodeState.value as ui.NodeEntry
            registry.entries.add(entry)
            // As in case 3, the handle keeps the registry and state so the entry added above can
            // be undone on dispose.
            ScopedDisposable(registry, 8, nodeState)
        }
        5 -> {
            val delta = input as Float
            val density = captured1 as T0.b_2
            val size = captured2 as B2.s_2
            // For example, a px of 50 against a divisor of 200 with current 30 gives 50/200*100+30
            // = 55.
            val px = density.k0(delta)
            val percent = size.f as R.b0_2
            val current = percent.d()
            // drag distance as a percentage of the whole size, kept within 0..100
            percent.e(m7.h_2.j(px / ((size.B as R.f0_2).value as T0.e_2).f * 100 + current, 0.0f, 100.0f))
            Unit
        }
        6 -> {
            val mode = input as ViewMode
            val onConfigChange = captured1 as (Any?) -> Any?
            val config = captured2 as FilesConfig
            // mask 174 keeps every field of config except the list mode
            onConfigChange(FilesConfig.copy(config, mode, null, null, null, null, 174))
            Unit
        }
        7 -> {
            val node = input as FileTreeNode
            val onOpen = captured1 as (Any?) -> Any?
            val loadFile = captured2 as R.X_2
            // Leaf nodes are passed to the open callback; any other node type, such as a
            // directory, is stored in the state holder instead.
            if (node is FileLeafNode) {
                onOpen(node.file)
            } else {
                loadFile.value = node
            }
            Unit
        }
        8 -> {
            val node = captured1 as FileTreeNode
            val callback = captured2 as () -> Unit
            // The cast throws if the captured node is not a FileLeafNode, so only leaf nodes can
            // be watched.
            val file: File = (node as FileLeafNode).file
            val watcher = FileWatcher(callback, file)
            check(!watcher.started) { "The FileObserver is already started" }
            (watcher.observer as NodeFileObserver).startWatching()
            watcher.started = true
            // The returned handle owns the watcher, and disposing it is the caller's way to end
            // the watch.
            DisposableAction(4, watcher)
        }
        9 -> {
            val scope = input as D.i
            val items: Iterable<*> = captured1 as r7.b_2<*>
            val content = captured2 as Z.a_2
            // Only level-0 items are shown, and nested items are filtered out before counting.
            val topLevel = items.filter { item -> (item as FileItem).level == 0 }
            // SwitchMapper case 19 maps each FileItem to its node path, so item keys are paths.
            val key = SwitchMapper(19)
            val size = topLevel.size
            val itemKey = GridItemKey(key, topLevel, 0)
            val contentType = I.h_2(5, topLevel)
            val itemContent = ItemContent(topLevel, 1, content)
            val composable = Z.a_2(699646206, itemContent, true)
            val interval = D.g_2(itemKey, D.h_2.C, contentType, composable)
            scope.h.c(size, interval)
            Unit
        }
        10 -> {
            val desktopMode = input as Boolean
            val window = captured1 as BrowserWindow
            val menu = captured2 as OverflowMenuScope
            val controller = window.webClient
            controller.setDesktopMode(desktopMode)
            window.desktopMode.value = desktopMode
            val view: WebView = controller.webView
            // WebView.clearCache(false) clears only the in-memory cache and keeps disk files. The
            // reload afterwards fetches the page under the new mode.
            view.clearCache(false)
            view.reload()
            // This runs last, after the mode change and reload have been started.
            menu.composition.value = false
            Unit
        }
        11 -> {
            val range = input as SpanRange
            val delimiter = captured1 as IndentSpan
            val span = captured2 as SpanRange
            (range.key as IndentSpan).rule == delimiter.rule && range.end <= span.start
        }
        12 -> {
            val index = input as Int
            val scanner = captured1 as IndentScanner
            val allWhitespaces = captured2 as Ref.BooleanRef
            // The flag only ever goes from true to false here, so after a loop over indices it
            // stays true only if every checked character passed.
            if (!m7.h_2.q(scanner.text[index])) {
                allWhitespaces.element = false
            }
            Unit
        }
        13 -> {
            val index = input as Int
            val settings = captured1 as ConsoleSettings
            val textSizes = captured2 as List<*>
            // The index picks a value from the list, and an index out of range throws
            // IndexOutOfBoundsException before anything is written.
            val textSize = (textSizes[index] as Number).toInt()
            // The !! throws NullPointerException if no preferences object is returned.
            val preferences: SharedPreferences = R4.a_2.L(settings.context)!!
            val editor = preferences.edit()
            editor.putInt("com.daltalin.console.pref.text_size", textSize)
            // SharedPreferences.apply writes the change asynchronously, so no result or error
            // comes back here.
            editor.apply()
            Unit
        }
        14 -> {
            val index = input as Int
            val settings = captured1 as EditorSettings
            val fontSizes = captured2 as List<*>
            val fontSize = (fontSizes[index] as Number).toInt()
            val preferences: SharedPreferences = R4.a_2.L(settings.context)!!
            val editor = preferences.edit()
            editor.putInt("com.daltalin.editor.pref.font_size", fontSize)
            editor.apply()
            Unit
        }
        15 -> {
            val name = input as String
            val importsState = captured1 as R.X_2
            val imports = importsState.value as List<ImportEntry>?
            importsState.value = imports?.map { entry ->
                if (entry === captured2 as EditableImport) NamedImport(name, false) else entry
            }
            Unit
        }
        16 -> {
            val index = input as Int
            val text = captured1 as EditableText
            val tagName = captured2 as String
            val cursor = getCursor(text)
            // Cursor and anchor are read before the insertion, and their indices are set again
            // afterwards only when both are present.
            val anchor = getAnchor(text)
            // Inserting at index..index replaces nothing, so the closing tag is a pure insertion
            // at that position.
            text.replace(index, index, "</$tagName>")
            if (cursor != null && anchor != null) {
                setSelection(text, cursor.index, anchor.index, true)
            }
            Unit
        }
        17 -> {
            val confirmed = input as Boolean
            val host = captured1 as DialogHost
            val dialog = captured2 as Dialog
            // The dialog is removed whether or not the user confirmed, and the cancel callback
            // runs only after the removal.
            host.menuContent.removeDialog(dialog)
            if (!confirmed) {
                (dialog as ConfirmDialog).onCancel.invoke()
            }
            Unit
        }
        18 -> {
            val option = input
            val viewModel = captured1 as OptionsViewModel
            val navigator = captured2 as Navigator
            viewModel.selectedPlan.i(option)
            // The plan is recorded before navigation, so the next screen sees the selected option.
            navigator.navigateToScreen(true)
            Unit
        }
        19 -> {
            val index = input as Int
            val settings = captured1 as TerminalSettings
            val textSizes = captured2 as List<*>
            val textSize = (textSizes[index] as Number).toInt()
            val preferences: SharedPreferences = R4.a_2.L(settings.context)!!
            val editor = preferences.edit()
            editor.putInt("com.daltalin.terminal.pref.text_size", textSize)
            editor.apply()
            Unit
        }
        20 -> {
            val range = input as SpanRange
            val start = captured1 as Ref.IntRef
            val end = captured2 as Ref.IntRef
            // True when the range fully encloses start..end. For example, a range 3..9 with start
            // 4 and end 9 gives true, and end 10 gives false.
            range.start <= start.element && end.element <= range.end
        }
        else -> {
            val text = input as EditableText
            val highlighter = captured1 as RangeHighlighter
            val spans = captured2 as ArrayList<SpanRange>
            // When disabled, no spans are set, and the loop below removes every span in the list.
            if (highlighter.isEnabled()) {
                for (range in highlighter.ranges()) {
                    // reuse an existing span where one is left, else create a new one
                    val reused = spans.removeFirstOrNull()
                    val span = reused?.key ?: HighlightSpan(highlighter)
                    text.setSpan(span, range.first, range.nextIndex, 0)
                }
            }
            // Each span that was not reused is removed from the text.
            for (range in spans) {
                text.removeSpan(range.key)
            }
            Unit
        }
    }
}

/*
 * Runs one of nine dialog and editor actions from a single no-argument callable, chosen by an
 * integer kind. The secondary constructors pack their arguments into four untyped slots (callback,
 * primary, secondary and tertiary). run casts those slots back to the types its kind expects, so
 * what each slot means depends on kind. The actions confirm a deletion or rename, apply a sort
 * choice, open an explorer entry, start a load from a URL, fetch completion candidates, toggle a
 * replaced text span, and save a don't-show-again flag before opening.
 */
package app.ui2

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.R
import app.archive.ArchiveSearch
import app.editor.settings.SingleChoiceOption
import app.files.AppUtils
import app.files.FileOperationType
import app.common.MainThread
import app.autocomplete.AutoCompletionEngine
import app.autocomplete.CompletionState
import app.autocomplete.KeyActionTask
import app.cursor.setSelection
import app.editor.input.EditorView
import app.filemanager.AbstractNode
import app.filemanager.ExplorerState
import app.filemanager.FileEntry
import app.filemanager.ScanMode
import app.filemanager.SortField
import app.filemanager.SortOrder
import app.filemanager.TaskAction
import app.filters.FileFilters
import app.fileops.run
import app.quaderen.ImportResolver
import app.text.Affinity
import app.text.EditableText
import app.text.TextIndex
import haptics.HapticFeedback
import java.io.File
import textinput.EditingValue

/**
 * Implements Function0 so an instance can be passed wherever a no-argument callback is expected.
 * The primary constructor is private, so instances come only from the secondary constructors
 * below.
 */
class DialogActions2 private constructor(
    val kind: Int,
    val callback: Any?,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?
) : Function0<Any?> {

    /**
     * Fixes kind to 1 and puts activity, files, onDelete and onDismissRequest into callback,
     * primary, secondary and tertiary, which is the order kind 1 reads them in.
     */
    constructor(activity: Context, files: List<*>, onDelete: () -> Any?, onDismissRequest: () -> Any?) : this(1, activity, files, onDelete, onDismissRequest)
    /**
     * Puts the dismiss lambda in secondary and the context in tertiary. This matches kinds 2 and
     * 5: kind 2 expects a File in callback and the name state in primary.
     */
    constructor(context: Context, callback: Any?, onDismiss: () -> Any?, name: MutableState<*>, kind: Int) : this(kind, callback, name, onDismiss, context)
    /**
     * The lambda goes to secondary and the state to tertiary. The last branch reads these as its
     * open action and its don't-show-again flag.
     */
    constructor(callback: Any?, onDismiss: () -> Any?, primary: Any?, name: MutableState<*>, kind: Int) : this(kind, callback, primary, onDismiss, name)
    /**
     * Passes each slot through unchanged; only the parameter order differs from the primary
     * constructor.
     */
    constructor(secondary: Any?, callback: Any?, primary: Any?, tertiary: Any?, kind: Int) : this(kind, callback, primary, secondary, tertiary)
    /**
     * Fixes kind to 7 and puts the two text states in callback and primary, the editor in
     * secondary and the context in tertiary.
     */
    constructor(editorView: EditorView, context: Context, originalText: MutableState<*>, replacement: MutableState<*>) : this(7, originalText, replacement, editorView, context)

    /**
     * Returns Unit whatever the branch did. Exceptions from a branch, such as kind 1's empty-list
     * check, reach the caller.
     */
    override fun invoke(): Any? {
        run()
        return Unit
    }

    /**
     * Unchecked generic casts check only the outer type, so a wrong element type fails later,
     * where the value is used.
     */
    private fun run() {
        when (kind) {
            0 -> {
                val haptic = primary as HapticFeedback
                val context = tertiary as Context
                @Suppress("UNCHECKED_CAST")
                val onDismiss = secondary as (() -> Any?)?
                if (onDismiss != null) {
                    onDismiss.invoke()
                } else {
                    val message = callback as String?
                    if (message != null) {
                        haptic.performHapticFeedback(0)
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            1 -> {
                val activity = callback as Activity
                @Suppress("UNCHECKED_CAST")
                val files = primary as List<File>
                @Suppress("UNCHECKED_CAST")
                val onDelete = secondary as () -> Any?
                @Suppress("UNCHECKED_CAST")
                val onDismissRequest = tertiary as () -> Any?
                if (files.isEmpty()) {
                    // An empty list throws before the delete runs, so neither onDelete nor
                    // onDismissRequest is called.
                    throw IllegalArgumentException("The files are empty")
                }
                // Builds the delete operation for the files and runs it against the activity, then
                // notifies onDelete and dismisses last.
                val operation = FileOperationType.DELETE.run(files, null)
                operation.invoke(activity)
                onDelete()
                onDismissRequest()
            }

            2 -> {
                val context = tertiary as Context
                val file = callback as File
                @Suppress("UNCHECKED_CAST")
                val onDismissRequest = secondary as () -> Any?
                @Suppress("UNCHECKED_CAST")
                val nameHolder = primary as MutableState<EditingValue>
                var errorResId: Int
                when {
                    // Checks run in order: blank name, name equal to the current one, then the
                    // real rename. Renaming a.txt to a.txt shows the unchanged message without
                    // touching the file.
                    nameHolder.value.text.content.isBlank() -> errorResId = R.string.file_rename_dialog_filename_empty
                    nameHolder.value.text.content == file.name -> errorResId = R.string.file_rename_dialog_filename_unchanged
                    else -> {
                        val parent = file.parentFile
                        // The target stays in the same parent directory; only the name changes.
                        val target = File(parent, nameHolder.value.text.content)
                        if (file.renameTo(target)) {
                            // On success the dialog is dismissed and the branch returns early, so
                            // the error toast below is skipped.
                            onDismissRequest()
                            return
                        }
                        // A false return from renameTo falls through to the generic error toast.
                        errorResId = R.string.file_rename_dialog_error
                    }
                }
                // Reached only on the three failure paths, and each of them assigns errorResId.
                AppUtils.showToastResId(context, errorResId)
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                val onSelect = callback as ((Any?, Any?) -> Any?)
                @Suppress("UNCHECKED_CAST")
                val onDismissRequest = secondary as () -> Any?
                @Suppress("UNCHECKED_CAST")
                val selectedSortBy = primary as MutableState<SortField>
                @Suppress("UNCHECKED_CAST")
                val selectedSortOrder = tertiary as MutableState<SortOrder>
                // Reports the field and order held by the states when invoked, then dismisses.
                onSelect(selectedSortBy.value, selectedSortOrder.value)
                onDismissRequest()
            }

            4 -> {
                @Suppress("UNCHECKED_CAST")
                val onOpen = primary as (Any?) -> Any?
                @Suppress("UNCHECKED_CAST")
                val loadNode = tertiary as MutableState<Any?>
                val state = secondary as ExplorerState
                val node = callback as FileEntry
                val storage = state.storage
                // A non-directory entry inside an AbstractNode storage that the filters accept is
                // opened through the storage and published to loadJob. In that case the scan-mode
                // dispatch below is skipped.
                if (storage is AbstractNode && !node.isDirectory() && FileFilters.contains(storage.root(), node)) {
                    val sliceSource = storage.open(node, state.settings())
                    state.loadJob.value = sliceSource
                    return
                }
                // All other entries are routed by scan mode. FAST loads straight into the state,
                // and SLOW only stores the node in loadNode. Any other mode calls onOpen, unless
                // an open request is already pending.
                when (ArchiveSearch.scanModeFor(node)) {
                    ScanMode.FAST -> state.load(node)
                    ScanMode.SLOW -> loadNode.value = node
                    else -> if (state.openRequest.value == null) {
                        onOpen(node)
                    }
                }
            }

            5 -> {
                val context = tertiary as Context
                @Suppress("UNCHECKED_CAST")
                val load = callback as (String) -> Any?
                @Suppress("UNCHECKED_CAST")
                val onDismissRequest = secondary as () -> Any?
                @Suppress("UNCHECKED_CAST")
                val url = primary as MutableState<String>
                // A blank URL, including one of only spaces, shows an error and leaves the dialog
                // open. Otherwise the value is passed unchanged to load and the dialog closes.
                if (url.value.isBlank()) {
                    AppUtils.showToastResId(context, R.string.model_download_error_url_empty)
                } else {
                    load(url.value)
                    onDismissRequest()
                }
            }

            6 -> {
                val trigger = secondary as g7.w_2
                val text = callback as EditableText
                val data = primary as CompletionState
                val engine = tertiary as AutoCompletionEngine
                // An InterruptedException from either main-thread call is swallowed, which ends
                // the branch without posting anything.
                try {
                    // Runs KeyActionTask on the main thread and passes its result, cast to Int, to
                    // the resolver along with the text.
                    val resolverResult = MainThread.run(KeyActionTask(text, 0)) as Int
                    // A resolver failure is logged and replaced by an empty list, so the
                    // completion update still runs, with no candidates.
                    val candidates = try {
                        (trigger.f as ImportResolver).resolveCandidates(text, resolverResult)
                    } catch (t: Throwable) {
                        t.printStackTrace()
                        emptyList<Any?>()
                    }
                    // Thread.interrupted also clears the flag. An interrupted worker returns here
                    // and drops its candidates instead of posting them.
                    if (Thread.interrupted()) return
                    val action = TaskAction(Thread.currentThread(), data, candidates, engine, text, 1)
                    MainThread.run(action)
                } catch (_: InterruptedException) {
                }
            }

            7 -> {
                val editorView = secondary as EditorView
                val context = tertiary as Context
                @Suppress("UNCHECKED_CAST")
                val originalText = callback as MutableState<String?>
                @Suppress("UNCHECKED_CAST")
                val replacement = primary as MutableState<String>
                val editable = editorView.text
                // The span marks the region to toggle. getSpanStart returns -1 when the span is
                // not attached, and that case is reported as an error.
                val spanStart = editable.getSpanStart(SingleChoiceOption.INSTANCE)
                val spanEnd = editorView.text.getSpanEnd(SingleChoiceOption.INSTANCE)
                if (spanStart == -1) {
                    AppUtils.showToastResId(context, R.string.error)
                    return
                }
                val mutable = editorView.text as EditableText
                val newEnd: Int
                // Toggles between the replacement and the original text of the marked span.
                if (originalText.value == null) {
                    // originalText doubles as the toggle state, where null means the replacement
                    // is not applied yet. Example: a span over 10..15 holding hello, with
                    // replacement hi, stores hello and writes hi, so newEnd is 12. The next call
                    // writes hello back, newEnd becomes 15, and the state is cleared.
                    originalText.value = mutable.subSequence(spanStart, spanEnd).toString()
                    mutable.replace(spanStart, spanEnd, replacement.value)
                    newEnd = spanStart + replacement.value.length
                } else {
                    mutable.replace(spanStart, spanEnd, originalText.value!!)
                    newEnd = spanStart + originalText.value!!.length
                    originalText.value = null
                }
                // Selects the newly written text, from spanStart to newEnd, with both ends
                // downstream.
                val anchorIndex = TextIndex.withAffinity(spanStart, Affinity.DOWNSTREAM)
                val focusIndex = TextIndex.withAffinity(newEnd, Affinity.DOWNSTREAM)
                setSelection(mutable, anchorIndex, focusIndex, true)
                // Moves the marker span to the new bounds, so the next toggle replaces exactly the
                // text just written.
                mutable.setSpan(SingleChoiceOption.INSTANCE, spanStart, newEnd, 0)
            }

            else -> {
                val preferences = callback as SharedPreferences
                @Suppress("UNCHECKED_CAST")
                val onOpen = secondary as () -> Any?
                @Suppress("UNCHECKED_CAST")
                val onDismissRequest = primary as (Boolean) -> Any?
                @Suppress("UNCHECKED_CAST")
                val dontShowAgain = tertiary as MutableState<Boolean>
                // Saves the flag with Editor.apply, which commits to disk asynchronously, before
                // onOpen runs. onDismissRequest then receives true.
                preferences.edit().apply {
                    putBoolean("com.daltalin.project.dialog.confirm_opening_project.key.dont_show_again", dontShowAgain.value)
                    apply()
                }
                onOpen()
                onDismissRequest(true)
            }
        }
    }
}

/*
 * Runs a text editor inside an app window by tying an EditorView to a document named by a Uri, a
 * TextChecker that follows edits against the saved text, and a backup file holding unsaved text.
 * Setting uri retitles the window, loads the document and may offer to restore a backup. init then
 * builds the view and, if a uri was already set, loads the content. On serialize and pause,
 * modified text goes to a backup under var/editor in the app home directory, and the backup is
 * deleted otherwise, so a restored window can bring unsaved edits back. Methods carry UIAction and
 * Setting annotations for save, close, cursor keys, search bars, undo/redo, text size and
 * highlighting.
 */
package com.evretor.editor

import android.net.Uri
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.widget.Toast
import com.evretor.app.R
import com.evretor.app.core.AppContext
import com.evretor.app.ui.ConfirmationDialog
import com.evretor.app.ui.UIAction
import com.evretor.app.ui.Window
import com.evretor.app.util.showToast
import com.evretor.filemanager.FileManager
import com.evretor.settings.OnSettingsAppliedListener
import com.evretor.settings.PossibleValues
import com.evretor.settings.Setting
import java.io.File

/**
 * Receives text changes from its own EditorView and setting updates. Fields marked Transient are
 * left out of Java serialization and are rebuilt in init or after deserialization.
 */
open class EditorWindow : Window(), EditorView.OnTextChangedListener, OnSettingsAppliedListener {

    @Transient
    var editorView: EditorView? = null
    /**
     * Get the path of the opened file
     */
    @Transient var uri: Uri? = null
        set(uri) {
            // Assigning null throws, since the setter dereferences the new value. The title
            // becomes the last path segment, so /sdcard/a/notes.txt gives notes.txt.
            field = uri
            val t = uri!!.lastPathSegment!!
            title = t
            // editorView is still null during onDeserialize, so loading waits for init to call
            // loadContent.
            if (editorView != null) {
                editorView!!.loadFromUri(uri)
            }
            if (textChecker != null) {
                textChecker!!.update()
            }
            val backup = readBackup()
            // A backup is offered only when no unsaved edit is flagged. Confirming loads the
            // backup text into the view, and declining closes the dialog and deletes the backup
            // file.
            if (!isModified && backup != null) {
                val dialog = ConfirmationDialog(appContext)
                dialog.setMessage("You had previous unsaved text.\nDo you want to restore it.")
                dialog.setOnConfirmedListener {
                    editorView!!.uri = this.uri
                    editorView!!.setText(backup)
                    textChecker!!.update()
                }
                dialog.setOnNegativeButtonClickListener {
                    dialog.close()
                    deleteBackup()
                }
                dialog.open()
            }
            // Before initialization nothing is called here, because init makes the onOpen call
            // itself.
            if (isInitialized) {
                onOpen(this.uri!!)
            }
        }
    /**
     * Set to System.currentTimeMillis on every text change reported by the view.
     */
    var lastModifiedTime: Long = 0
        private set
    /**
     * Get the File object of the opened file, if it exists
     */
    var file: File?
        get() {
            if (uri == null) {
                return null
            }
            var file: File? = null
            // Only file-scheme uris map to a File, and any other scheme gives null.
            if (uri!!.scheme == "file") {
                file = File(uri!!.path)
            }
            return file
        }
        set(file) {
            // Goes through the uri setter, so assigning a file also loads it and retitles the
            // window.
            uri = Uri.fromFile(file)
        }
    /**
     * If the text has been modified, isModified will return true, else false.
     */
    var isModified = false
        /**
         * Needs a non-null uri. A modified document is shown with a leading asterisk, for example
         * *notes.txt.
         */
        internal set(modified) {
            field = modified
            val t: String
            if (modified) {
                t = "*" + uri!!.lastPathSegment
            } else {
                t = uri!!.lastPathSegment!!
            }
            title = t
        }
    /**
     * Get the Editable object of the file
     */
    val text: Editable?
        get() {
            return if (this.editorView != null) {
                editorView!!.text
            } else null
        }
    /**
     * Reads through editorView, so it throws before init.
     */
    val lineNumbers: LineNumbers
        get() {
            return editorView!!.lineNumbers
        }
    val symbolView: SymbolView
        get() {
            return lineNumbers.symbolView
        }

    @Transient
    private var textChecker: TextChecker? = null
    @Transient
    private var jumpBar: JumpBar? = null
    @Transient
    private var findBar: FindBar? = null
    @Transient
    private var findAndReplaceBar: FindAndReplaceBar? = null
    /**
     * Holds the uri as a string, because uri itself is transient. onDeserialize turns it back into
     * a Uri.
     */
    private var savedUri: String? = null
    /**
     * Not marked Transient. loadContent hands a kept instance to a new EditorView so undo history
     * carries over.
     */
    private lateinit var undoManager: UndoManager
    /**
     * -1 means no saved position. Otherwise it holds a character offset taken in onSerialize.
     */
    private var cursorPos = -1

    override var isRestorable: Boolean
        get() {
        if (!super.isRestorable) {
            return false
        }
        val file = this.file
        // A window with no File, or with a non-file uri, stays restorable. A file that has since
        // been deleted does not.
        return if (file == null || file.exists()) true else false
    }
        set(restorable) {
        super.isRestorable = restorable
    }

    override fun init() {
        icon = R.drawable.ic_edit_48dp
        editorView = EditorView(appContext)
        editorView!!.addOnTextChangedListener(this)
        setContent(editorView!!)
        textChecker = TextChecker(this)
        // see if this has to be opened
        if (uri != null) {
            loadContent()
            onOpen(uri!!)
        } else {
            title = "Editor"
            // keep and reuse the EditorView's UndoManager object
            undoManager = editorView!!.undoManager
        }
    }

    private fun loadContent() {
        val backup = readBackup()
        // isModified is not transient, so it can be true here from the state before serialization.
        if (isModified && backup != null) {
            // This means previous unsaved text was found in backup, restore that instead
            editorView!!.uri = uri
            editorView!!.setText(backup)
            textChecker!!.update()
        } else {
            // This means we open a new file, or restoring an old one.
            editorView!!.loadFromUri(uri!!)
            // update the title of the file
            val t = uri!!.lastPathSegment!!
            title = t
            textChecker!!.setSavedText(text.toString())
        }
        // Setup editor view's undomanager
        if (::undoManager.isInitialized) {
            editorView!!.undoManager = undoManager
        } else {
            undoManager = editorView!!.undoManager
        }
        // Try to set last cursor position saved
        if (cursorPos != -1 && cursorPos <= text!!.length) {
            Selection.setSelection(text as Spannable, cursorPos)
        }
        onOpen(uri!!)
    }

    internal override fun onSerialize() {
        if (uri != null) {
            this.savedUri = uri!!.toString()
        }
        // save the cursor position
        cursorPos = editorView!!.lastVisibleLineStart
        // save the current state of the file
        if (isModified) {
            saveBackup(text!!)
        } else {
            deleteBackup()
        }
    }

    internal override fun onDeserialize() {
        icon = R.drawable.ic_edit_48dp
        if (savedUri != null) {
            uri = Uri.parse(savedUri)
        }
    }

    internal override fun onVisible() {
        // Posted to the view's UI-thread queue, so the highlighter wakes after pending view work.
        editorView!!.post(object : Runnable {
            override fun run() {
                // update the background highlighting
                editorView!!.highlighter.wake()
            }
        })
    }

    internal override fun onPause() { // Keep unsaved changes in the backup file, or drop the backup if there are none.
        if (isModified) {
            saveBackup(text!!)
        } else {
            deleteBackup()
        }
    }

    override fun onTextChanged(text: Editable) {
        // The TextChecker is told of every change so it can compare the text with the saved
        // baseline.
        lastModifiedTime = System.currentTimeMillis()
        textChecker!!.onTextChanged()
    }

    protected open fun onOpen(uri: Uri) {}

    fun open(file: File) {
        // Loading happens in the uri setter, and then the window is opened.
        this.file = file
        open()
    }

    fun open(text: String) {
        // Needs editorView, so it works only after init.
        setText(text)
        open()
    }

    fun open(uri: Uri) {
        this.uri = uri
        open()
    }

    @UIAction(group = R.drawable.ic_save_48dp, label = "Save", order = 3)
    open fun save() {
        if (uri == null) {
            Toast.makeText(context, "No file to save to", Toast.LENGTH_LONG).show()
            return
        } // Attempt save, if it fails, check if it failed because we cannot write to file. As a last resort, report we could not save the file.
        // The title and the Saved or Resaved toast are chosen before the flag is cleared. The new
        // text then becomes the checker's baseline.
        if (editorView!!.save()) {
            deleteBackup()
            val t = uri!!.lastPathSegment!!
            title = t
            if (isModified) {
                showToast(context, "Saved")
            } else {
                showToast(context, "Resaved")
            }
            textChecker!!.setSavedText(editorView!!.text.toString())
            isModified = false
        } else {
            // Failures are split into a local file that cannot be written and every other case.
            // Non-file uris always get the generic message.
            val file = this.file
            if (file != null && !file.canWrite()) {
                Toast.makeText(context, "File not writable", Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(context, "Couldn't save file successfully", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun close() {
        // The base window closes first and the view closes after it.
        super.close()
        editorView!!.close()
    }

    fun setText(text: String) {
        editorView!!.setText(text)
    }

    fun insert(location: Int, chars: CharSequence) {
        val n = chars.length
        // Each character is a separate insert at the next offset. For location 5 and "ab", 'a'
        // goes in at 5 and 'b' at 6.
        for (i in 0 until n) {
            text!!.insert(location + i, Character.toString(chars[i]))
        }
    }

    private fun readBackup(): String? { // Backups are stored in var/editor/ under the app home directory,
// the name of the backup is the path of the original file with '/' replaced by '@'
        val qHome = AppContext.getHomeDir()
        val file = File(qHome, "var/editor/" + uri!!.path!!.replace('/', '@'))
        return if (!file.exists()) {
            null
        } else FileManager.readText(file)
    }

    private fun saveBackup(text: CharSequence) { // Backups are stored in var/editor/ under the app home directory,
// the name of the backup is the path of the original file with '/' replaced by '@'
        val qHome = AppContext.getHomeDir()
        val file = File(qHome, "var/editor/" + uri!!.path!!.replace('/', '@'))
        // make sure the folders exist
        if (!file.exists()) {
            // Parent folders are created only when the backup does not exist yet.
            file.parentFile.mkdirs()
        }
        FileManager.writeText(text, file)
    }

    private fun deleteBackup() { // Backups are stored in var/editor/ under the app home directory,
// the name of the backup is the path of the original file with '/' replaced by '@'
        if (uri == null) {
            return
        }
        val qHome = AppContext.getHomeDir()
        val file = File(qHome, "var/editor/" + uri!!.path!!.replace('/', '@'))
        // delete the backup file
        file.delete()
    }

    override fun onSettingsApplied() { // refresh the highlighting with the new settings
        // Posted for the same reason as in onVisible, so the rewake runs on the UI thread.
        editorView!!.post(object : Runnable {
            override fun run() {
                editorView!!.highlighter.wake()
            }
        })
    }

    @UIAction(group = R.drawable.ic_cross_48dp, order = -2, flags = 10)
    override fun Close() {
        // An unmodified document drops its backup and closes straight away.
        if (!isModified) {
            deleteBackup()
            close()
        } else {
            val dialog = ConfirmationDialog(appContext)
            dialog.setMessage("You have not saved your changes.\nAre you sure you want to exit.")
            dialog.setPositiveButtonText("Yes")
            dialog.setNegativeButtonText("No")
            // Confirming keeps the unsaved text as a backup instead of discarding it, so reopening
            // the same uri offers to restore it. Declining leaves the window open.
            dialog.setOnConfirmedListener {
                saveBackup(text!!)
                close()
            }
            dialog.open()
        }
    }

    @PossibleValues(intValues = [16,17,18,19,20,21,22])
    @Setting(priority = 1, category = "Editor", intValue = 16)
    fun setTextSize(size: Int) {
        // The chosen value comes from 16 to 22 with a default of 16, and it is passed to the view
        // as a float.
        editorView!!.setTextSize(size.toFloat())
    }

    @Setting(priority = 2, category = "Editor", booleanValue = true)
    fun EnableHighlighting(enableHighlighting: Boolean) {
        // Turning highlighting on redraws the highlights, and turning it off clears them.
        if (enableHighlighting) {
            editorView!!.redrawHighlights()
        } else {
            editorView!!.clearHighlights()
        }
    }

    @UIAction(group = R.drawable.ic_keyboard_48dp, order = 2)
    fun Keys() {
        // Tab and the arrow actions carry description "Keys", which matches the name of this bar.
        toggleWindowBar("Keys")
    }

    @UIAction(group = R.drawable.ic_tab_48dp, order = 1, description = "Keys")
    fun Tab() {
        editorView!!.insertText("\t")
    }

    fun LRM() {
        editorView!!.insertCodePoint(8206)
    }

    @UIAction(group = R.drawable.ic_arrow_up_48dp, order = 2, description = "Keys", enabled = true)
    fun ArrowUp() {
        val editable = editorView!!.text
        // With no selection span, getSelectionStart returns -1, so the caret is placed at 0 to
        // give the move a starting point.
        if (Selection.getSelectionStart(editable) == -1) {
            Selection.setSelection(editable as Spannable, 0)
        }
        Selection.moveUp(editorView!!.text as Spannable, editorView!!.layout)
    }

    @UIAction(group = R.drawable.ic_arrow_down_48dp, order = 3, description = "Keys", enabled = true)
    fun ArrowDown() {
        val editable = editorView!!.text
        if (Selection.getSelectionStart(editable) == -1) {
            Selection.setSelection(editable as Spannable, 0)
        }
        Selection.moveDown(editorView!!.text as Spannable, editorView!!.layout)
    }

    @UIAction(group = R.drawable.ic_arrow_right_48dp, order = 5, description = "Keys", enabled = true)
    fun ArrowRight() {
        val editable = editorView!!.text
        if (Selection.getSelectionStart(editable) == -1) {
            Selection.setSelection(editable as Spannable, 0)
        }
        Selection.moveRight(editorView!!.text as Spannable, editorView!!.layout)
    }

    @UIAction(group = R.drawable.ic_arrow_left_48dp, order = 4, description = "Keys", enabled = true)
    fun ArrowLeft() {
        val editable = editorView!!.text
        if (Selection.getSelectionStart(editable) == -1) {
            Selection.setSelection(editable as Spannable, 0)
        }
        Selection.moveLeft(editorView!!.text as Spannable, editorView!!.layout)
    }

    @UIAction(group = R.drawable.ic_anchor_48dp, label = "Jump to", flags = 1)
    fun JumpTo() {
        // Each bar is built once on first use and then reused, so what was typed in it stays.
        if (jumpBar == null) {
            jumpBar = JumpBar(context, this)
        }
        expandWindowBar(jumpBar!!)
    }

    @UIAction(group = R.drawable.ic_search_48dp, flags = 1)
    fun Find() {
        if (findBar == null) {
            findBar = FindBar(context, this)
        }
        expandWindowBar(findBar!!)
    }

    @UIAction(group = R.drawable.ic_findandreplace_48dp, flags = 1)
    fun FindAndReplace() {
        // we create the view object only once, else input would be lost
        if (findAndReplaceBar == null) {
            findAndReplaceBar = FindAndReplaceBar(context, this)
        }
        expandWindowBar(findAndReplaceBar!!)
    }

    @UIAction(label = "Undo/Redo", flags = 1)
    fun UndoRedo() {
        // Undo, Redo and CloseUndoRedo carry description "Undo/Redo", which matches the name of
        // this bar.
        expandWindowBar("Undo/Redo")
    }

    @UIAction(group = R.drawable.ic_undo_48dp, order = 1, description = "Undo/Redo", enabled = true)
    fun Undo() {
        editorView!!.undo()
    }

    @UIAction(group = R.drawable.ic_cross_48dp, label = "Close Undo/Redo", order = 2, description = "Undo/Redo")
    fun CloseUndoRedo() {
        unexpandWindowBar()
    }

    @UIAction(group = R.drawable.ic_redo_48dp, order = 3, description = "Undo/Redo", enabled = true)
    fun Redo() {
        editorView!!.redo()
    }

    companion object {
        /**
         * Sets the Java serialization version of the saved window state.
         */
        private const val serialVersionUID = 7L
    }
}

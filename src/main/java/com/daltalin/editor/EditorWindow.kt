package com.daltalin.editor

import access.EditorBoxContent
import access.StorageAccess
import actions.ConfirmAction
import android.net.Uri
import android.view.KeyEvent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.c_2
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.daltalin.core.CoreContext
import com.daltalin.core.DismissAction
import com.daltalin.text.Editable
import com.daltalin.util.Loadable
import com.google.android.gms.internal.play_billing.B_2
import common.Closeables
import confirm.ConfirmDialogs
import dialogs.FailureDialogKt
import editing.ComposeUtils
import editorui.AutoSaveEffect
import editorui.EditorContent
import editorui.EditorStyle
import editorui.EditorUiState
import editorui.LoadContent
import editorui.WindowAction
import editorui.WindowCallback
import extensions.EditorExtension
import files.UriUtils
import helpers.preferences
import helpers.valueOrNull
import icons.EditorIcons
import listeners.WindowListener
import menu.InfoMenu
import popup.PopupSpan
import popup.SelectionSpan
import views.EditorPopupView
import app.ui.ComposeContentLambda
import app.ui.ComposeUiContent
import window.SavedState
import app.ui.TabsState
import window.Window
import window.WindowStyle
import window.WindowType
import java.io.File
import java.io.IOException
import java.io.OutputStream

class EditorWindow(context: CoreContext, val uri: Uri, val initialText: String?) : Window(context, WindowType.EDITOR, WindowStyle.NEUTRAL) {
    val title = UriUtils.displayName(context, uri) ?: context.getString(R.string.untitled)
    val hasText get() = hasSavedText.value
    val hasSavedText = mutableStateOf(initialText != null)


    val contentState = mutableStateOf<Loadable.Result<Editable>>(Loadable.Result.Loading)
    val contentStateValue by contentState
    val pendingAction = mutableStateOf<(suspend () -> Unit)?>(null)
    val toolbarActions = mutableStateOf<List<EditorExtension>>(emptyList())
    val pendingDialog = mutableStateOf<f7.f?>(null)

    fun updatePendingDialog(dialog: f7.f) {
        pendingDialog.value = dialog
    }

    // Attaches the editor's spans and the popup to a loaded text.
    fun installSpans(editable: Editable) {
        editable.addSpan(EditorStyle.INSTANCE, 0)
        editable.addSpan(SelectionSpan(), 0)
        val popup = PopupSpan(EditorPopupView(context, null), WindowCallback(this, 1))
        val listener = WindowListener(19, this)
        // The fresh popup is cancelled before it is attached so nothing is showing when the span
        // first joins the text.
        popup.controller.cancel()
        // The listener is assigned only when it differs, so an equal listener already in place is
        // not replaced.
        if (popup.listener != listener) {
            popup.listener = listener
        }
        editable.addSpan(popup, 0)
    }

    @Throws(IOException::class)
    fun writeText(cs: CharSequence, out: OutputStream) = out.use { it.write(cs.toString().toByteArray())
    }

    // Local files are written to a hidden temp file first and then renamed over the original.
    @Throws(IOException::class)
    fun writeFile(cs: CharSequence): Boolean {
        // Only "file" uris take the temp-and-rename path; content uris and file uris without a
        // path are written through the content resolver.
        val rev = uri.scheme == "file"
        val file = if (rev) uri.path?.let(::File) else null
        if(file != null) {
            // The temp file sits in the same directory as the target, so the rename stays on one
            // file system; the leading dot keeps it hidden in listings.
            val tempFile = File(file.parent, ".${file.name}.tmp")
            writeText(cs, tempFile.outputStream())
            // The rename replaces the original in one step, so the file never holds a half-written
            // body; a false result means the original was left as it was and the temp file may
            // still exist.
            return tempFile.renameTo(file)
        } else {
            // Mode "rwt" truncates the document, so shorter new text leaves no old bytes behind; a
            // null stream is reported as a failed write rather than an exception.
            val out = context.contentResolver.openOutputStream(uri, "rwt") ?: return false
            writeText(cs, out)
        }
        return true
    }

    override fun onHide() {
        // The popup span is looked up at the end of the text, so it is found whatever its start
        // offset; a paused popup is reset here, and the same check runs on resume, start and
        // removal.
        contentStateValue.valueOrNull()?.let { it.findSpan(it.length, PopupSpan::class.java) }?.run {
            if(isPaused) reset()
        }
    }
    override fun onResumed() {
        contentStateValue.valueOrNull()?.let { it.findSpan(it.length, PopupSpan::class.java) }?.run {
            if(isPaused) reset()
        }
    }

    override fun onStart() {
        contentStateValue.valueOrNull()?.let { it.findSpan(it.length, PopupSpan::class.java) }?.run {
            if (isPaused) reset()
        }
    }

    override fun onRemove() {
        contentStateValue.valueOrNull()?.let { it.findSpan(it.length, PopupSpan::class.java) }?.run {
            if (isPaused) reset()
        }
    }

    override fun onMessage(state: SavedState) {
        state.putString(KEY_URI, uri.toString())
        val content = contentStateValue.valueOrNull()
        // Unsaved text goes into the saved state only when auto-save is off (the preference
        // defaults to on) and the buffer holds text; with auto-save on, only the uri is kept and
        // the window reloads from the document.
        if(preferences(context).getBoolean("com.daltalin.editor.pref.auto_save", true)) return
        else if(content != null && hasText) state.putString(KEY_TEXT, content.buffer.contents())
    }

    override fun onKeyEvent(event: KeyEvent): Boolean {
        // The first extension that handles the key consumes it; later extensions never see that
        // event.
        for(action in toolbarActions.value) {
            if(action.handleKeyEvent(event)) return true
        }
        return false
    }

    @Composable
    override fun topBar() {
        Icon(EditorIcons.fileIcon(), null)
    }
    
    @Composable
    override fun body() {
        contentStateValue.valueOrNull()?.let { content ->
            for(slot in toolbarActions.value) {
                slot.renderSettings()
            }
            
            val isSearchActive = FailureDialogKt.autoSave()
            
            // The effect restarts when the auto-save setting changes, and the remembered key is
            // rebuilt for a new content or setting.
            LaunchedEffect(
                isSearchActive,
                remember(content, isSearchActive) {
                    AutoSaveEffect(
                        content,
                        isSearchActive,
                        null
                    )
                }
            )
        }
    }
    
    @Composable
    override fun TabsState.backIcon() {
        val showConfirm = remember { mutableStateOf(false) }
        FailureDialogKt.actionButton(
            ConfirmDialogs.closeIcon(),
            stringResource(2131886126),
            onClick = remember(this@EditorWindow) { ConfirmAction(this@EditorWindow, 23, showConfirm) }
        )
        if (showConfirm.value) {
            ConfirmDialogs.ConfirmDialog(
                null,
                stringResource(2131886515),
                remember(this@EditorWindow) { WindowAction(this@EditorWindow, 1) },
                remember { DismissAction(showConfirm, 11) }
            )
        }
    }
    
    @Composable
    override fun TabsState.toolbar(navigationIcon: @Composable () -> Unit, actions: @Composable RowScope.() -> Unit) {
        TopAppBar(
            title = ComposeUiContent(9, this@EditorWindow),
            navigationIcon = navigationIcon,
            actions = ComposeContentLambda(this@EditorWindow, 6, actions)
        )
    }

    @Composable
    fun actionButtons(scope: RowScope, content: @Composable RowScope.() -> Unit) {
        val showInfo = remember { mutableStateOf(false) }
        // Extension toolbar items appear only once content has loaded; the caller's actions and
        // the info button show in every state.
        if (contentStateValue is Loadable.Result.Loaded) {
            for (action in toolbarActions.value) {
                action.toolbarItems(remember(this) { WindowCallback(this, 0) })
            }
        }
        content(scope)
        B_2.w(InfoMenu.menuIcon(), stringResource(2131886178), ComposeContentLambda(this, 5, showInfo))
        if (showInfo.value) {
            InfoMenu.InfoDialog(context, remember { DismissAction(showInfo, 10) })
        }
    }

    @Composable
    fun editorView(editable: Editable) {
        val primaryColor = MaterialTheme.colorScheme.primary.toArgb()
        val darkTheme = CoreContext.useDarkTheme()
        val layout = context.windowLayout()
        val theme = FailureDialogKt.editorTheme()
        val fontSize = FailureDialogKt.fontSize()
        val wordWrap = FailureDialogKt.wordWrap()
        val autoSave = FailureDialogKt.autoSave()
        val lineNumbers = FailureDialogKt.lineNumbers()
        ComposeUtils.provideEditable(
            editable,
            EditorContent(primaryColor, fontSize, layout, this, theme, editable, darkTheme, wordWrap, autoSave, lineNumbers)
        )
    }

    @Composable
    override fun bottomBar() {
        Text(
            text = if(!hasText || FailureDialogKt.autoSave()) title else "*" + title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
        @Composable
    override fun content() {
        val showContentDialog = remember { EditorUiState(this) }
        // The readability check runs only without storage permission; a null result, for a uri
        // that is not a file, lets loading go on.
        if (!StorageAccess.hasPermission()) {
            val canRead = remember { UriUtils.toFile(uri)?.canRead() }
            if (canRead == false) {
                FailureDialogKt.ErrorDialog(
                    stringResource(R.string.cant_open),
                    stringResource(R.string.permission_denied),
                    remember(this) { WindowAction(this, 0) }
                )
                // Returning here keeps the load from starting while the permission error is shown.
                return
            }
        }
        when(contentStateValue) {
            is Loadable.Result.Loading -> {
                Closeables.loading(block = remember(this) { LoadContent(this, null) })
            }

            is Loadable.Result.Failure -> {
                FailureDialogKt.FailureView(contentStateValue as Loadable.Result.Failure, null)
            }

            is Loadable.Result.Loaded -> {
                val text = (contentStateValue as Loadable.Result.Loaded<Editable>).value
                Box(c_2.c,
                    content = EditorBoxContent(this, text, showContentDialog, 6)
                )
            }
        }
    }

    companion object {
        private const val KEY_URI = "com.daltalin.editor.EditorWindow.key.uri"
        private const val KEY_TEXT = "com.daltalin.editor.EditorWindow.key.text"

        // Fails early when the saved document can no longer be reached.
        @JvmStatic
        @Throws(IOException::class)
        fun restore(context: CoreContext, savedState: SavedState): EditorWindow {
            val uri = savedState.getString(KEY_URI)?.let(Uri::parse) ?: throw IllegalStateException("Uri missing")
            val file = UriUtils.toFile(uri)
            if (file != null) {
                // A local file that is gone aborts the restore instead of opening an empty editor
                // under the old name.
                if (!file.exists()) throw IllegalStateException("The file has been removed")
            } else {
                // Opening and at once closing a stream makes an unreachable content uri fail here,
                // at restore, instead of later while loading.
                context.contentResolver.openInputStream(uri)?.close()
            }
            // KEY_TEXT is absent when auto-save was on, so the window starts with null text and
            // hasSavedText false.
            return EditorWindow(context, uri, savedState.getString(KEY_TEXT))
        }
    }
}

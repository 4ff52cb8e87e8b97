/*
 * Holds one open document as an editor window: it keeps the load status, the saved-text flag, the
 * handler tabs and the pending popup as state, and draws its bars and body from them. On first
 * composition the content calls load, which reads the text, installs the spans and asks the
 * registered handlers for tabs before the status becomes Loaded or Failure. The body, key handling
 * and bottom sheets then go through those tabs. writeFile saves through a temp file for file uris
 * and through the content resolver otherwise. onMessage stores the uri, and the text only when
 * auto-save is off, and restore rebuilds a window from those keys after checking the document can
 * still be reached.
 */
package com.daltalin.editor

import app.ui2.ScreenContent2 as EditorBoxContent
import app.files.AppUtils as StorageAccess
import actions.ConfirmAction
import android.net.Uri
import android.preference.PreferenceManager
import android.view.KeyEvent
import B.b0_2 as RowScope
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import com.daltalin.core.FileOpener as CoreContext
import com.daltalin.core.DialogStateSetter as DismissAction
import app.text.EditableText as Editable
import com.daltalin.util.Loadable
import app.widgets.FailureDialogKt as B_2
import material.ProgressIndicatorKt as Closeables
import app.editor.util2.ButtonKt as ConfirmDialogs
import app.editor.util.FailureDialogKt
import app.dialogs.FailureDialogKt as ErrorDialog
import app.editor.settings.EditorComposeCallback
import app.editor.settings.UriHandler
import app.editor.settings.ViewIntentPlugin
import app.editor.settings.IdlePauseCoroutine as AutoSaveEffect
import app.editor.settings.EditorSettingsContent as EditorContent
import app.editor.settings.TerminalInputHandler as EditorStyle
import app.editor.settings.WindowRef as EditorUiState
import app.editor.settings.ReadTextJob as LoadContent
import app.editor.settings.EditorCallbacks as WindowAction
import app.editor.settings.EditorResultCallback as WindowCallback
import app.editor.SourceFileController as EditorExtension
import app.files.AppUtils as UriUtils
import com.daltalin.util.valueOrNull
import P7.d_2 as EditorIcons
import app.settings.WindowHolder as WindowListener
import app.theme.BillingClientKt as InfoMenu
import text.span.IdleTimer as PopupSpan
import text.span.UndoManager as SelectionSpan
import app.editor.input.UiDispatcher as EditorPopupView
import app.ui.ComposeContentLambda
import app.ui.ComposeUiContent
import app.ui.ContentMap as SavedState
import app.ui.CloseScope as TabsState
import app.ui.WindowContent as Window
import app.ui.SlotVisibility as WindowStyle
import app.ui.MainGroup as WindowType
import R.T_2
import R.l_2
import R.r_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.io.OutputStream

/**
 * A non-null initialText makes hasSavedText start as true; the uri is used for loading, saving,
 * handler lookup and the saved state.
 */
class EditorWindow(context: CoreContext, @JvmField val uri: Uri, @JvmField val initialText: String?) : Window(context, WindowType.INSTANCE, WindowStyle.NEUTRAL) {
    /**
     * Falls back to the untitled string when no display name is found for the uri.
     */
    @JvmField val title = UriUtils.getDisplayName(context, uri) ?: context.getString(R.string.untitled)
    fun hasText() = hasSavedText.value as Boolean
    /**
     * Returns the same value as hasText, so both answer whether hasSavedText is currently true.
     */
    fun isModified() = hasText()
    @JvmField val hasSavedText = mutableStateOf(initialText != null)


    /**
     * Starts as Loading; content() starts load while it stays Loading, and load replaces it with
     * Loaded or Failure.
     */
    @JvmField val status = mutableStateOf<Loadable.Result<Editable>>(Loadable.Result.Loading)
    @Suppress("UNCHECKED_CAST")
    val contentState get() = status.value as Loadable.Result<Editable>
    @JvmField val pendingAction = mutableStateOf<(suspend () -> Unit)?>(null)
    /**
     * Filled by load with one tab per handler that accepted the uri; stays empty until a load gets
     * that far.
     */
    val toolbarActions = mutableStateOf<List<EditorExtension>>(emptyList())
    /**
     * In this class it is written only by setPendingDialog.
     */
    @JvmField val popupState = mutableStateOf<f7.f?>(null)

    fun setPendingDialog(dialog: f7.f?) {
        popupState.value = dialog
    }

    // Attaches the editor's spans and the popup to a loaded text.
    fun installSpans(editable: Editable) {
        editable.setSpanWholeText(EditorStyle.INSTANCE, 0)
        editable.setSpanWholeText(SelectionSpan(), 0)
        val popup = PopupSpan(EditorPopupView(context, null), WindowCallback(this, 1))
        val listener = WindowListener(19, this)
        // The listener is set on the popup's dispatcher thread, before the span first joins the
        // text.
        popup.executor.checkThread()
        // Assigned only when different, so a holder already in place is left untouched.
        if (popup.windowHolder != listener) {
            popup.windowHolder = listener
        }
        // The lifecycle hooks later find this span with getLastSpanBefore(length, PopupSpan), and
        // it is the one they refresh when paused.
        editable.setSpanWholeText(popup, 0)
    }

    // Reads the text off the main thread and attaches the editor's spans; a failed read offers a
    // retry, which sets the state back to loading.
    private fun load(job: LoadContent): suspend CoroutineScope.() -> Unit = {
        status.value = try {
            // Only the read runs on the IO dispatcher; installSpans and the status write run back
            // in the caller's context.
            val text = withContext(Dispatchers.IO) { job.v(Unit) as Editable }
            installSpans(text)
            // Each editor handler that takes the uri gives the loaded text its tab (language
            // support, Run); the handlers are asked off the main thread, as some probe the file.
            val handlers = (context.serviceManager.get(ViewIntentPlugin::class.java) as ViewIntentPlugin).plugins as List<UriHandler>?
            toolbarActions.value = withContext(Dispatchers.IO) { handlers.orEmpty().filter { it.canHandle(uri) } }.map { it.createEditorTab(uri, text) }
            // Loaded is reached only after the spans and tabs are in place, so anything that sees
            // Loaded sees both.
            Loadable.Result.Loaded(text)
        } catch (e: IOException) {
            // Both caught types give the same Failure, carrying the exception message (which may
            // be null); any other exception leaves the block.
            Loadable.Result.Failure(e.message, WindowAction(this@EditorWindow, 11))
        } catch (e: SecurityException) {
            Loadable.Result.Failure(e.message, WindowAction(this@EditorWindow, 11))
        }
    }

    /**
     * use closes the stream even when write throws; toByteArray encodes the text as UTF-8.
     */
    @Throws(IOException::class)
    fun writeText(cs: CharSequence, out: OutputStream) = out.use { it.write(cs.toString().toByteArray())
    }

    // Local files are written to a hidden temp file first and then renamed over the original.
    @Throws(IOException::class)
    fun writeFile(cs: CharSequence): Boolean {
        // Only file-scheme uris with a path take the temp-file route; a file uri whose path is
        // null falls through to the content resolver.
        val rev = uri.scheme == "file"
        val file = if (rev) uri.path?.let(::File) else null
        if(file != null) {
            // Example: /sdcard/notes/a.txt is first written to /sdcard/notes/.a.txt.tmp, in the
            // same directory as the target.
            val tempFile = File(file.parent, ".${file.name}.tmp")
            writeText(cs, tempFile.outputStream())
            // The result is renameTo's, so false when the rename fails; the temp file is not
            // deleted here.
            return tempFile.renameTo(file)
        } else {
            // Mode "rwt" opens for writing and truncates the old content; a null stream returns
            // false without writing.
            val out = context.contentResolver.openOutputStream(uri, "rwt") ?: return false
            writeText(cs, out)
        }
        return true
    }

    /**
     * When a text is loaded, its popup span is looked up and refreshed if paused. Before loading,
     * or when the text has no popup span, nothing happens. The three hooks below do the same.
     */
    override fun onHide() {
        contentState.valueOrNull()?.let { it.getLastSpanBefore(it.length, PopupSpan::class.java) as PopupSpan? }?.run {
            if(paused) refresh()
        }
    }
    override fun onVisible() {
        contentState.valueOrNull()?.let { it.getLastSpanBefore(it.length, PopupSpan::class.java) as PopupSpan? }?.run {
            if(paused) refresh()
        }
    }

    override fun onStart() {
        contentState.valueOrNull()?.let { it.getLastSpanBefore(it.length, PopupSpan::class.java) as PopupSpan? }?.run {
            if (paused) refresh()
        }
    }

    override fun onRemove() {
        contentState.valueOrNull()?.let { it.getLastSpanBefore(it.length, PopupSpan::class.java) as PopupSpan? }?.run {
            if (paused) refresh()
        }
    }

    /**
     * The uri is stored on every call, whatever the preference.
     */
    override fun onMessage(state: SavedState) {
        state.setValue(KEY_URI, uri.toString())
        val content = contentState.valueOrNull()
        // With the auto-save preference on (its default is true) nothing more is stored. Otherwise
        // the text is stored only when loaded and hasSavedText is true, and restore then passes it
        // back as initialText.
        if(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("com.daltalin.editor.pref.auto_save", true)) return
        else if(content != null && hasText()) state.setValue(KEY_TEXT, content.toString())
    }

    override fun onKeyEvent(event: KeyEvent): Boolean {
        // Tabs are asked in list order, and the first one that returns true consumes the event;
        // false means none handled it, which includes every event before load.
        for(action in toolbarActions.value as List<EditorExtension>) {
            if(action.handleKeyEvent(event)) return true
        }
        return false
    }

    @Composable
    override fun topBar(composer: R.q_2, changed: Int) {
        composer.W(-1407318338)
        P.H0_2.b(EditorIcons.A(), null, null, 0L, composer, 48, 12)
        composer.v()?.d = EditorComposeCallback(this, changed, 4)
    }
    
    @Composable
    override fun body(composer: R.q_2, changed: Int) {
        // Draws nothing until the text is loaded. Each tab first renders its settings. Then an
        // AutoSaveEffect built from the text and the rememberAutoSave value is passed to r_2.e;
        // remember rebuilds it when the text or that value changes.
        contentState.valueOrNull()?.let { content ->
            for(slot in toolbarActions.value as List<EditorExtension>) {
                slot.renderSettings(composer, 0)
            }
            
            val isSearchActive = FailureDialogKt.rememberAutoSave(composer as compose.Composer)
            
            r_2.e(
                composer,
                remember(composer, content, isSearchActive) {
                    AutoSaveEffect(
                        content,
                        isSearchActive,
                        null
                    )
                },
                isSearchActive
            )
        }
    }
    
    @Composable
    override fun backIcon(scope: TabsState, composer: R.q_2, changed: Int) {
        // remember without keys, so the flag lasts across recompositions; the close icon's
        // ConfirmAction receives it, and the dialog below shows while it is true.
        val showConfirm = remember(composer) { mutableStateOf(false) }
        B_2.IconAction(
            ConfirmDialogs.getCloseIcon(),
            P7.l_2.O(composer, 2131886126),
            null, null, null,
            remember(composer, this@EditorWindow) { ConfirmAction(this@EditorWindow, 23, showConfirm) },
            composer, 0, 28
        )
        if (showConfirm.value as Boolean) {
            // The dismiss action gets the same flag that ConfirmAction receives.
            ConfirmDialogs.ConfirmDialog(
                null,
                P7.l_2.O(composer, 2131886515),
                remember(composer, this@EditorWindow) { WindowAction(this@EditorWindow, 1) },
                remember(composer) { DismissAction(showConfirm, 11) },
                composer as runtime.ComposeContext, 0
            )
        }
    }
    
    @Composable
    override fun toolbar(scope: TabsState, navigationIcon: f7.e_2, actions: Z.a_2, composer: R.q_2, changed: Int) {
        P.Q_2.b(
            ComposeUiContent(9, this@EditorWindow),
            null,
            navigationIcon,
            Z.f.b(composer, 1740207734, ComposeContentLambda(this@EditorWindow, 6, actions)),
            null, null, composer, 0xc06, 114
        )
    }

    @Composable
    fun DisplayContent(scope: RowScope, content: Z.a_2, composer: R.q_2, changed: Int) {
        composer.W(-1970559373)
        val showInfo = remember(composer) { mutableStateOf(false) }
        // Bottom sheets are drawn only once the text is loaded; each tab gets a
        // WindowCallback(this, 0) made through remember keyed on the window.
        if (contentState is Loadable.Result.Loaded) {
            for (action in toolbarActions.value as List<EditorExtension>) {
                action.drawBottomSheet(remember(composer, this) { WindowCallback(this, 0) }, composer, 0)
            }
        }
        content.f(scope, composer, changed and 14)
        com.google.android.gms.internal.play_billing.B_2.w(T4.h_2.D(), P7.l_2.O(composer, 2131886178), Z.f.b(composer, -1970534829, ComposeContentLambda(this, 5, showInfo)), composer, 0)
        // ThemeDialog shows while showInfo is true, and its DismissAction receives the same flag.
        if (showInfo.value as Boolean) {
            InfoMenu.ThemeDialog(context, context.getAppTheme(composer), remember(composer) { DismissAction(showInfo, 10) }, composer, 0)
        }
        composer.v()?.d = app.ui.ScreenLambda2(this, scope, content, changed, 21)
    }

    @Composable
    fun ToolbarActions(editable: Editable, composer: R.q_2, changed: Int) {
        // Gathers a color converted to ARGB, the dark-theme flag, the app theme and five editor
        // settings into one EditorContent, then hands it with the text to provideEditable.
        val primaryColor = graphics.Color.toArgb((composer.m(P.m0_2.a) as P.k0_2).a)
        val darkTheme = o1.a_2.f(composer)
        val layout = context.getAppTheme(composer)
        val theme = FailureDialogKt.rememberFontFamily(composer as compose.Composer)
        val fontSize = FailureDialogKt.rememberFontSize(composer as compose.Composer)
        val wordWrap = FailureDialogKt.rememberWordWrap(composer as compose.Composer)
        val autoSave = FailureDialogKt.rememberAutoSave(composer as compose.Composer)
        val lineNumbers = FailureDialogKt.rememberShowLineNumbers(composer as compose.Composer)
        provideEditable(
            editable,
            EditorContent(primaryColor, fontSize, layout, this, theme, editable, darkTheme, wordWrap, autoSave, lineNumbers),
            composer, 0
        )
    }

    @Composable
    override fun bottomBar(composer: R.q_2, changed: Int) {
        composer.W(1213867206)
        // The title gets a leading * only when hasSavedText is true and auto-save is off. Example:
        // notes.txt shows as *notes.txt in that case and as notes.txt otherwise.
        P.f3_2.b(
            if(!hasText() || FailureDialogKt.rememberAutoSave(composer as compose.Composer)) title else "*" + title,
            null, 0L, 0L, null, null, null, 0L, null, null, 0L,
            2, false,
            1, 0, null, null, composer, 0, 3120, 120830
        )
        composer.v()?.d = EditorComposeCallback(this, changed, 0)
    }
        @Composable
    override fun content(composer: R.q_2, changed: Int) {
        composer.W(-1641929917)
        val showContentDialog = remember(composer) { EditorUiState(this) }
        // Without storage permission, a uri that maps to an unreadable file shows the permission
        // message and returns before the status is checked. A null canRead, meaning no file for
        // the uri, goes on to load as usual.
        if (!StorageAccess.hasStoragePermission(context)) {
            // No keys, so readability is checked once for this call site and not on each
            // recomposition.
            val canRead = remember(composer) { UriUtils.getFileFromUri(uri)?.canRead() }
            if (canRead == false) {
                ErrorDialog.MessageDialog(
                    P7.l_2.O(composer, R.string.cant_open),
                    P7.l_2.O(composer, R.string.permission_denied),
                    remember(composer, this) { WindowAction(this, 0) },
                    composer as runtime.Composer, 0, 0
                )
                composer.v()?.d = EditorComposeCallback(this, changed, 1)
                return
            }
        }
        when(contentState) {
            is Loadable.Result.Loading -> {
                Closeables.a(null, 0L, 0f, 0L, 0, composer, 0, 31)
                // While Loading, the indicator shows and the load block, remembered per window, is
                // passed to r_2.e; once load sets a new status, this branch is left.
                r_2.e(composer, remember(composer, this) { load(LoadContent(this, null)) }, this)
            }

            is Loadable.Result.Failure -> {
                // The Failure carries the message and the action set by load.
                FailureDialogKt.ErrorMessage(contentState as Loadable.Result.Failure, null, composer as compose.Composer, 0)
            }

            is Loadable.Result.Loaded -> {
                val text = (contentState as Loadable.Result.Loaded<Editable>).value
                a.a_2.a(c_2.c, null, false,
                    Z.f.b(composer, -1305467562, EditorBoxContent(this, text, showContentDialog, 6)), composer, 6, 6
                )
            }
        }
        composer.v()?.d = EditorComposeCallback(this, changed, 1)
    }

    companion object {
        private const val KEY_URI = "com.daltalin.editor.EditorWindow.key.uri"
        private const val KEY_TEXT = "com.daltalin.editor.EditorWindow.key.text"

        // Fails early when the saved document can no longer be reached.
        @JvmStatic
        @Throws(IOException::class)
        fun restore(context: CoreContext, savedState: SavedState): EditorWindow {
            // A missing KEY_URI throws IllegalStateException, not IOException.
            val uri = savedState.getValue(KEY_URI)?.let(Uri::parse) ?: throw IllegalStateException("Uri missing")
            val file = UriUtils.getFileFromUri(uri)
            // A file uri must still exist. For other uris, opening and closing an input stream
            // tests access, and an IOException or SecurityException from it reaches the caller; a
            // null stream passes.
            if (file != null) {
                if (!file.exists()) throw IllegalStateException("The file has been removed")
            } else {
                context.contentResolver.openInputStream(uri)?.close()
            }
            // KEY_TEXT is absent when auto-save was on, which gives initialText null and
            // hasSavedText false.
            return EditorWindow(context, uri, savedState.getValue(KEY_TEXT))
        }
    }
}

// The remembered value of this call site: made by calc on the first composition and again whenever
// one of the keys changes.
@Suppress("UNCHECKED_CAST")
private inline fun <T> remember(composer: R.q_2, vararg keys: Any?, calc: () -> T): T {
    // Every key goes through composer.changed, since or evaluates both sides. The value from
    // composer.K() is reused only if no key changed and it is not l_2.a; otherwise calc's result
    // is passed to composer.g0 and returned.
    var invalid = false
    for (key in keys) invalid = composer.changed(key) or invalid
    val value = composer.K()
    if (!invalid && value !== l_2.a) return value as T
    return calc().also { composer.g0(it) }
}

/**
 * Returns the untyped R.f0_2, which is why readers such as hasText and contentState cast value.
 */
private fun <T> mutableStateOf(value: T): R.f0_2 = r_2.N(value, T_2.E)

// Runs the editor content for this editable in the box that also shows the text's completion popup.
private fun provideEditable(editable: Editable, content: f7.Function2, composer: R.q_2, changed: Int) {
    // The content is wrapped by Z.f.b under a fixed key before renderText receives it.
    app.ui3.CharUtils.renderText(editable, Z.f.b(composer, -1083306640, content), composer as app.runtime.Composer, changed)
}

/*
 * Shows web pages in an HtmlView and can hand a page that comes from a local file over to an
 * editor window. The window registers itself as the view's listener for page loading, page loaded,
 * URL override and title callbacks, and uses them to show or hide the Stop, Reload, Edit, Go Back
 * and Go Forward actions. While the attached editor has unsaved changes, navigation is refused and
 * Reload renders the editor's text in place of the file on disk. The view's history is kept in a
 * saved Bundle and the current URL in backupUrl. init must run before any load method, because
 * those methods use view.
 */
package com.evretor.htmlviewer

import android.os.Bundle
import android.widget.Toast
import com.evretor.app.ui.UIAction
import com.evretor.app.ui.Window
import com.evretor.editor.Editor
import com.evretor.editor.EditorWindow
import com.evretor.editor.markup.MarkupEditorWindow
import com.evretor.filemanager.FileManager
import java.io.File
import java.io.IOException
import java.net.URI
import java.net.URISyntaxException

open class HtmlWindow : Window(),
        HtmlView.OnPageLoadedListener,
        HtmlView.OnPageLoadingListener,
        HtmlView.OnShouldOverrideUrlLoadingListener,
        HtmlView.OnTitleReceivedListener {

    @Transient
    private lateinit var view: HtmlView

    /**
     * Set from url during onSerialize so that url and file still have a value while view has not
     * been created.
     */
    var backupUrl: String? = null
    var editor: EditorWindow? = null

    /**
     * Prefers the view's current URL and falls back to backupUrl when the view is not created yet
     * or reports no URL.
     */
    val url: String?
        get() = if (this::view.isInitialized) view.url ?: backupUrl else backupUrl

    /**
     * Null whenever the URL is missing or does not use the file scheme.
     */
    val file: File?
        get() = fileFromUrl(if (this::view.isInitialized) view.url ?: url else url)


    /**
     * The navigation actions start hidden, and onPageLoaded reveals them once the view reports
     * history.
     */
    override fun init() {
        actionBar.hideActionByLabel("Stop")
        actionBar.hideActionByLabel("Go Back")
        actionBar.hideActionByLabel("Go Forward")

        if (title.isEmpty()) {
            title = "Html Viewer"
        }

        view = HtmlView(context)
        view.onTitleReceivedListener = this
        view.onPageLoadingListener = this
        view.onPageLoadedListener = this
        view.onOnShouldOverrideUrlLoading = this

        setContent(view)

        // A saved bundle brings back the view's history; without one, reload() fetches the page
        // again.
        val bundle = restoreBundle()
        if (bundle != null)
            view.restoreState(bundle)
        else reload()

        // An editor that survived serialization is restored, and its in-memory text is shown with
        // the file URL as base, so unsaved edits appear in the page.
        editor?.apply {
            restore(this@HtmlWindow.appContext)
            loadText(text.toString(), "file://${file!!.absolutePath}")
        }
    }

    override fun onSerialize() {
        val bundle = Bundle()
        view.saveState(bundle)
        saveBundle(bundle)

        backupUrl = url

        // Only a restored editor is serialized; its reference back to this window is null only for
        // the length of its onSerialize call and is set again right after.
        editor?.apply {
            if (isRestored) {
                (this as? MarkupEditorWindow)?.browser = null
                onSerialize()
                (this as? MarkupEditorWindow)?.browser = this@HtmlWindow
            }
        }
    }

    fun loadUrl(url: String?) {
        // A null URL is ignored.
        if (url == null) return
        view.loadUrl(url)
    }

    fun loadFile(file: File?) {
        loadUrl("file://${file!!.absolutePath}")
    }

    /**
     * Renders the file's text against baseUrl; an IOException is printed and nothing is loaded.
     */
    fun loadFile(file: File, baseUrl: String) {
        try {
            val text = FileManager.readFile(file)
            loadText(text, baseUrl)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun loadText(htmlText: String) {
        // The text is added to the data URL as it is, with no escaping.
        view.loadUrl("data:text/html;charset=UTF-8,$htmlText")
      }

      fun loadText(htmlText: String, baseUrl: String) {
        view.loadData(baseUrl, htmlText, "text/html", null, baseUrl)
    }

    /**
     * The page is loaded before the window is shown.
     */
    fun open(url: String) {
          loadUrl(url)
        open()
    }

    fun open(file: File) {
        loadFile(file)
        open()
    }

    //HtmlView.OnTitleReceivedListener

    override fun onTitleReceived(title: String) {
        if (editor?.isModified == true) {
            // The marked title is built but not applied
            val markedTitle = "*$title"
        }
    }

    //HtmlView.OnPageLoadingListener

    override fun onPageLoading(url: String) {
        enableProgressBar(true)
        actionBar.showActionByLabel("Stop")
        actionBar.hideActionByLabel("Reload")

        if (fileFromUrl(url) != null)
            actionBar.showActionByLabel("Edit")
        else actionBar.hideActionByLabel("Edit")
    }

    //HtmlView.OnPageLoadedListener

    override fun onPageLoaded(url: String) {
        enableProgressBar(false)
        actionBar.hideActionByLabel("Stop")
        actionBar.showActionByLabel("Reload")

        if (view.canGoBack())
            actionBar.showActionByLabel("Go Back")
        else actionBar.hideActionByLabel("Go Back")

        if (view.canGoForward())
            actionBar.showActionByLabel("Go Forward")
        else actionBar.hideActionByLabel("Go Forward")
    }

    //HtmlView.OnShouldOverrideUrlLoadingListener

    override fun onShouldOverrideUrlLoading(url: String): Boolean {
        // Returning true cancels the navigation while the editor has unsaved changes; false lets
        // the view load the URL.
        if (editor?.isModified == true) {
            Toast.makeText(context, "Save your changes first", Toast.LENGTH_LONG).show()
            return true
        }
        return false
    }

    @UIAction(group = R.drawable.ic_back, flags = 1, order = 10)
    fun GoBack() {
        if (editor?.isModified == true) {
            Toast.makeText(context, "Save your changes first", Toast.LENGTH_LONG).show()
            return
        }
        view.goBack()
    }

    @UIAction(order = 9, flags = 2, group = R.drawable.ic_forward)
    fun GoForward() {
        if (editor?.isModified == true) {
            Toast.makeText(context, "Save your changes first", Toast.LENGTH_LONG).show()
            return
        }
        view.goForward()
    }

    @UIAction(order = 10, flags = 1, group = R.drawable.ic_edit)
    @Throws(Throwable::class)
    fun Edit() {
        // Edit works only on pages loaded from a file URL.
        val file = file ?: throw IllegalStateException("This is not a file")

        // The editor is created once. An existing window for this URL is reused, otherwise a new
        // EditorWindow is made; it gets the file and a reference back to this window, and then it
        // takes this window's place.
        if (editor == null) {
            editor = (Editor.findWindowForUri(url!!)
                    ?: EditorWindow()).apply {
                init(this@HtmlWindow.appContext)
                this.file = file
                (this as? MarkupEditorWindow)?.browser = this@HtmlWindow
            }
        }
        appContext.windowManager.replaceWindow(this@HtmlWindow, editor!!)
    }

    @UIAction(label = "Reload", flags = 3, group = R.drawable.ic_reload)
    fun reload() {
        // With unsaved edits, Reload shows the editor's text against the file URL and does not
        // read the file from disk again.
        if (editor?.isModified == true) {
            loadText(editor!!.text.toString(), "file://${file!!.absolutePath}")
                return
            }
        view.reload()
      }

    @UIAction(group = R.drawable.ic_close, flags = 3)
    fun Stop() {
        view.stopLoading()
    }

    companion object {
        private const val DEFAULT_LIMIT: Int = 5

        fun fileFromUrl(url: String?): File? {
            url ?: return null
            try {
                val uri = URI(url)

                val scheme = uri.scheme
                if (scheme != null && scheme == "file") {
                    return File(uri.path)
                }
            } catch (ignored: URISyntaxException) {
                ignored.printStackTrace()
            }
            return null
        }
    }
}

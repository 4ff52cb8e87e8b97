/*
 * Shows a web page or local HTML file in a dialog with an action bar, driven by an HtmlView. The
 * dialog registers itself for the view's title, loading-start and loading-finished callbacks. As a
 * result, the dialog title follows the page title and the progress bar is shown only while a page
 * loads. The open overloads load content first and then show the dialog.
 */
package com.evretor.htmlviewer

import com.evretor.app.core.AppContext
import com.evretor.app.ui.Dialog
import com.evretor.app.ui.UIAction
import java.io.File

class HtmlDialog(appContext: AppContext) : Dialog(appContext), HtmlView.OnPageLoadedListener, HtmlView.OnPageLoadingListener, HtmlView.OnTitleReceivedListener {

    companion object {
        private const val serialVersionUID = 0L
    }

    @Transient
    private val htmlView: HtmlView

    init {
        enableActionBar()
        title = "Viewer"
        htmlView = HtmlView(context)
        htmlView.onTitleReceivedListener = this
        htmlView.onPageLoadingListener = this
        htmlView.onPageLoadedListener = this
        setContent(htmlView)
    }

    public fun setUrl(url: String) {
        htmlView.loadUrl(url)
    }


    public fun setFile(path: String) {
        setUrl("file://$path")
    }

    public fun setFile(file: File) {
        setFile(file.getAbsolutePath())
    }


    public fun open(url: String) {
        setUrl(url)
        open()
    }


    public fun open(file: File) {
        setFile(file)
        open()
    }


    @UIAction
    fun Back() {
        // Steps back one page in the view's history.
        htmlView.goBack()
    }

    override fun onTitleReceived(title: String) {
        // Replaces the "Viewer" title set in init once the page reports its own title.
        this.title = title
    }

    override fun onPageLoading(url: String) {
        enableProgressBar(true)
    }

    override fun onPageLoaded(url: String) {
        enableProgressBar(false)
    }
}

/*
 * Wraps a WebView in a swipe-to-refresh container so that pulling down reloads the current page.
 * Navigation, loading and state calls are passed straight to the inner WebView. Two inner clients
 * turn WebView events into calls on four optional listener fields: title received, page started,
 * page finished and URL override. A listener left null simply receives nothing. When a page
 * finishes, the refresh spinner is cleared.
 */
package com.evretor.htmlviewer

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

class HtmlView(context: Context) : SwipeRefreshLayout(context), SwipeRefreshLayout.OnRefreshListener {

    private val webView: WebView

    var onTitleReceivedListener: OnTitleReceivedListener? = null
    var onPageLoadingListener: OnPageLoadingListener? = null
    var onPageLoadedListener: OnPageLoadedListener? = null
    /**
     * Decides whether a navigation is handled outside the WebView; see shouldOverrideUrlLoading in
     * ViewClient.
     */
    var onOnShouldOverrideUrlLoading: OnShouldOverrideUrlLoadingListener? = null

    init {
        setOnRefreshListener(this)
        webView = WebView(context)
        webView.setWebChromeClient(ChromeClient())
        webView.setWebViewClient(ViewClient())
        val settings = webView.getSettings()
        settings.setDefaultTextEncodingName("utf-8")
        settings.setJavaScriptEnabled(true)
        settings.setBuiltInZoomControls(true)
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false)
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL)
        // Scripts in pages loaded from file URLs are not given access to content from other
        // origins.
        settings.setAllowUniversalAccessFromFileURLs(false)
        settings.setLoadWithOverviewMode(true)

        // The WebView is the container's single child, which is the view the swipe-to-refresh
        // gesture acts on.
        addView(webView)
    }

    /**
     * May be null, as returned by the WebView.
     */
    public val url: String?
        get() = webView.getUrl()

    public fun loadUrl(url: String) {
        webView.loadUrl(url)
    }

    public fun loadData(baseUrl: String, data: String, mimeType: String, encoding: String?, historyUrl: String) {
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
    }

    public fun reload() {
        webView.reload()
    }

    public fun stopLoading() {
        webView.stopLoading()
    }

    public fun canGoBack(): Boolean {
        return webView.canGoBack()
    }

    public fun goBack() {
        webView.goBack()
    }

    public fun canGoForward(): Boolean {
        return webView.canGoForward()
    }

    public fun goForward() {
        webView.goForward()
    }

    public fun saveState(outState: Bundle) {
        webView.saveState(outState)
    }

    public fun restoreState(inState: Bundle) {
        webView.restoreState(inState)
    }

    /**
     * Called by the swipe gesture; the spinner it shows is cleared in onPageFinished.
     */
    public override fun onRefresh() {
        reload()
    }

    private inner class ChromeClient : WebChromeClient() {

        override fun onReceivedTitle(view: WebView?, title: String?) {
            // A null title is dropped so listeners always receive non-null text.
            if (title != null) {
                onTitleReceivedListener?.onTitleReceived(title)
            }
        }
    }

    private inner class ViewClient : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            if (url != null) {
                onPageLoadingListener?.onPageLoading(url)
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            // Clears the spinner whether or not the load came from a swipe, and even when the url
            // is null.
            setRefreshing(false)
            if (url != null) {
                onPageLoadedListener?.onPageLoaded(url)
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // True only when a listener is set and returns true for a non-null url. In every other
            // case, false lets the WebView load the url itself.
            return if (url != null) onOnShouldOverrideUrlLoading?.onShouldOverrideUrlLoading(url) == true else false
        }
    }

    public interface OnTitleReceivedListener {
        public fun onTitleReceived(title: String)
    }

    public interface OnPageLoadingListener {
        public fun onPageLoading(url: String)
    }

    public interface OnPageLoadedListener {
        public fun onPageLoaded(url: String)
    }

    public interface OnShouldOverrideUrlLoadingListener {
        public fun onShouldOverrideUrlLoading(url: String): Boolean
    }
}

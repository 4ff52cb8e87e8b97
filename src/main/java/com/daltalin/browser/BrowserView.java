/*
 * Pull-to-refresh container around a configured WebView. It turns the WebView's client callbacks
 * into optional single listeners. The inner ViewClient and ChromeClient forward page start, page
 * finish, title, console, new-window and URL-override events to whatever listener is set at that
 * moment. Console messages are also stored with a timestamp, so a console listener set later
 * receives the backlog. The view exposes itself to page scripts as "browserView". Its
 * onReceiveValue and onReceiveError methods take the pending callback for an id out of callbackMap
 * and post it to run on the view's thread.
 */
package com.daltalin.browser;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import android.support.v4.widget.SwipeRefreshLayout;

import com.evretor.app.util.UtilsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class BrowserView extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener {
    public final WebView webView;
    /**
     * Only ever appended to in this class. Each entry pairs a console message with the time
     * ChromeClient received it.
     */
    public final ArrayList<Pair<ConsoleMessage, java.lang.Long>> logs;
    public BrowserView.OnConsoleMessageListener onConsoleMessageListener;
    public BrowserView.OnCreateWindowListener onCreateWindowListener;
    public BrowserView.OnShouldOverrideUrlLoadingListener onShouldOverrideUrlLoadingListener;
    public BrowserView.OnPageLoadedListener onPageLoadedListener;
    public BrowserView.OnPageLoadingListener onPageLoadingListener;
    public BrowserView.OnTitleReceivedListener onTitleReceivedListener;
    /**
     * Maps a request id to a callback taking the result text and an error flag (true for errors,
     * false for values).
     */
    public final HashMap<Integer, Function2<String, Boolean, Unit>> callbackMap;

    public final WebView getWebView() {
        return this.webView;
    }

    public final List<Pair<ConsoleMessage, java.lang.Long>> getLogs() {
        return this.logs;
    }

    public final BrowserView.OnConsoleMessageListener getOnConsoleMessageListener() {
        return this.onConsoleMessageListener;
    }

    public final void setOnConsoleMessageListener(BrowserView.OnConsoleMessageListener onConsoleMessageListener) {
        this.onConsoleMessageListener = onConsoleMessageListener;
        // Setting null drops the listener without a replay. Each non-null set replays the whole
        // stored backlog, so setting a listener twice delivers old messages twice.
        if (onConsoleMessageListener != null) {
            // Replay the messages logged before the listener was set.
            for (Pair<ConsoleMessage, java.lang.Long> entry : this.getLogs()) {
                ConsoleMessage message = entry.getFirst();
                long date = entry.getSecond();
                onConsoleMessageListener.onConsoleMessage(message, date);
            }

        }
    }

    public final BrowserView.OnCreateWindowListener getOnCreateWindowListener() {
        return this.onCreateWindowListener;
    }

    public final void setOnCreateWindowListener(BrowserView.OnCreateWindowListener listener) {
        this.onCreateWindowListener = listener;
    }

    public final BrowserView.OnShouldOverrideUrlLoadingListener getOnOnShouldOverrideUrlLoading() {
        return this.onShouldOverrideUrlLoadingListener;
    }

    public final void setOnOnShouldOverrideUrlLoading(BrowserView.OnShouldOverrideUrlLoadingListener listener) {
        this.onShouldOverrideUrlLoadingListener = listener;
    }

    public final BrowserView.OnPageLoadedListener getOnPageLoadedListener() {
        return this.onPageLoadedListener;
    }

    public final void setOnPageLoadedListener(BrowserView.OnPageLoadedListener listener) {
        this.onPageLoadedListener = listener;
    }

    public final BrowserView.OnPageLoadingListener getOnPageLoadingListener() {
        return this.onPageLoadingListener;
    }

    public final void setOnPageLoadingListener(BrowserView.OnPageLoadingListener listener) {
        this.onPageLoadingListener = listener;
    }

    public final BrowserView.OnTitleReceivedListener getOnTitleReceivedListener() {
        return this.onTitleReceivedListener;
    }

    public final void setOnTitleReceivedListener(BrowserView.OnTitleReceivedListener listener) {
        this.onTitleReceivedListener = listener;
    }

    public final void loadUrl(String url) {
        // Passing false clears only the in-memory cache; cached files on disk are kept.
        this.webView.clearCache(false);
        this.webView.loadUrl(url);
    }

    public final void loadData(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        this.webView.clearCache(false);
        // baseUrl sets the origin used to resolve relative links in the data, and historyUrl
        // becomes the history entry for it.
        this.webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    public final String getUrl() {
        return this.webView.getUrl();
    }

    public final void stopLoading() {
        this.webView.stopLoading();
    }

    public final void restoreState(Bundle inState) {
        this.webView.restoreState(inState);
    }

    public final void saveState(Bundle outState) {
        this.webView.saveState(outState);
    }

    public final boolean canGoBack() {
        return this.webView.canGoBack();
    }

    public final boolean canGoForward() {
        return this.webView.canGoForward();
    }

    public final void goBack() {
        this.webView.goBack();
    }

    public final void goForward() {
        this.webView.goForward();
    }

    @Override
    public void onRefresh() {
        // A swipe reloads with the memory cache cleared. The spinner the swipe starts is stopped
        // in ViewClient.onPageFinished.
        this.clearCacheAndReload();
    }

    public final void clearCacheAndReload() {
        this.webView.clearCache(false);
        this.webView.reload();
    }

    /**
     * The WebView calls JavaScript interface methods on a background thread, so the callback is
     * posted rather than run here.
     */
    @JavascriptInterface
    public final void onReceiveError(String error, int id) {
        Function2<String, Boolean, Unit> callback = this.callbackMap.get(id);
        if (callback != null) {
            // The entry is removed before posting, so a second report for the same id finds
            // nothing and is ignored.
            this.callbackMap.remove(id);
            this.post(new ErrorCallbackTask(callback, error));
        }
    }

    @JavascriptInterface
    public final void onReceiveValue(String value, int id) {
        Function2<String, Boolean, Unit> callback = this.callbackMap.get(id);
        if (callback != null) {
            this.callbackMap.remove(id);
            // A null value is allowed here; ValueCallbackTask turns it into the text "null".
            this.post(new ValueCallbackTask(callback, value));
        }
    }

    public final void attachWebView(WebView.WebViewTransport transport) {
        // Puts this view's WebView into a transport, which lets window content requested through
        // onCreateWindow's resultMsg be shown in this view.
        transport.setWebView(this.webView);
    }

    public BrowserView(Context context) {
        super(context);
        // The view listens to its own swipe gesture, which feeds onRefresh.
        this.setOnRefreshListener(this);
        this.webView = new WebView(context);
        this.logs = new ArrayList<>();
        // Page scripts can reach this object as window.browserView, but can call only its
        // @JavascriptInterface methods.
        this.webView.addJavascriptInterface(this, "browserView");
        this.webView.setWebChromeClient(new ChromeClient());
        this.webView.setWebViewClient(new ViewClient());
        WebSettings settings = this.webView.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // Pages open zoomed out so their full width fits the view.
        settings.setLoadWithOverviewMode(true);
        this.addView(this.webView);
        new AtomicInteger();
        this.callbackMap = new HashMap<>();
    }

    public static interface OnPageLoadedListener {
        void onPageLoaded(String url);
    }

    public static interface OnPageLoadingListener {
        void onPageLoading(String url);
    }

    public static interface OnShouldOverrideUrlLoadingListener {
        boolean onShouldOverrideUrlLoading(String url);
    }

    public static interface OnCreateWindowListener {
        boolean onCreateWindow(BrowserView view, boolean isDialog, boolean isUserGesture, Message resultMsg);
    }

    public static interface OnConsoleMessageListener {
        boolean onConsoleMessage(ConsoleMessage consoleMessage, long time);
    }

    public final class ViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true cancels the WebView's own navigation to the URL. A null URL or a
            // missing listener leaves loading to the WebView.
            boolean override = false;
            if (url != null) {
                BrowserView.OnShouldOverrideUrlLoadingListener listener = BrowserView.this.getOnOnShouldOverrideUrlLoading();
                if (listener != null && listener.onShouldOverrideUrlLoading(url)) {
                    override = true;
                }
            }

            return override;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (url != null) {
                BrowserView.OnPageLoadingListener listener = BrowserView.this.getOnPageLoadingListener();
                if (listener != null) {
                    listener.onPageLoading(url);
                }

            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Every finished load stops the refresh spinner, including loads that no swipe
            // started.
            BrowserView.this.setRefreshing(false);
            if (url != null) {
                BrowserView.OnPageLoadedListener listener = BrowserView.this.getOnPageLoadedListener();
                if (listener != null) {
                    listener.onPageLoaded(url);
                }

            }
        }
    }

    public final class ChromeClient extends WebChromeClient {
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // The timestamp is taken once, so the stored backlog entry and the live listener see
            // the same time.
            long date = UtilsKt.currentTimeMillis();
            BrowserView.this.logs.add(new Pair<>(consoleMessage, date));
            BrowserView.OnConsoleMessageListener listener = BrowserView.this.getOnConsoleMessageListener();
            // With no listener, false lets the WebView handle the message in its default way.
            return listener != null ? listener.onConsoleMessage(consoleMessage, date) : false;
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            BrowserView.OnCreateWindowListener listener = BrowserView.this.getOnCreateWindowListener();
            // Without a listener, false tells the WebView that no new window was created.
            return listener != null ? listener.onCreateWindow(BrowserView.this, isDialog, isUserGesture, resultMsg) : false;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (title != null) {
                BrowserView.OnTitleReceivedListener listener = BrowserView.this.getOnTitleReceivedListener();
                if (listener != null) {
                    listener.onTitleReceived(title);
                }

            }
        }
    }

    /**
     * Receives the page title whenever ChromeClient reports a non-null one.
     */
    public interface OnTitleReceivedListener {
        void onTitleReceived(String title);
    }
}

/*
 * Forwards WebView page-load events into the owning BrowserWindow's observable state. Both page
 * start and page finish publish the current URL and whether it begins with "file:". Page start
 * sets loadingVisible; page finish clears it and writes canGoBack into progressVisible and
 * canGoForward into findVisible. shouldOverrideUrlLoading always returns false, so the WebView
 * loads every URL itself.
 */
package app.browser;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.daltalin.browser.BrowserWindow;

import kotlin.text.StringsKt;

public final class BrowserPageClient extends WebViewClient {
    public final BrowserView view;

    public BrowserPageClient(BrowserView browserView) {
        this.view = browserView;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        if (str != null) {
            BrowserWindow browserWindow = this.view.window;
            // getClass() acts only as a null check: a null window throws here before any state is
            // written.
            browserWindow.getClass();
            browserWindow.urlState.setValue((Object) str);
            browserWindow.loadingVisible.setValue(Boolean.FALSE);
            // The test is case-sensitive, so only a lowercase "file:" prefix sets errorVisible.
            browserWindow.errorVisible.setValue(Boolean.valueOf(StringsKt.startsWith(str, "file:", false)));
            BrowserView browserView = browserWindow.webClient;
            // The back and forward state is read after the load finishes, so it reflects the
            // history entry just added.
            browserWindow.progressVisible.setValue(Boolean.valueOf(browserView.webView.canGoBack()));
            browserWindow.findVisible.setValue(Boolean.valueOf(browserView.webView.canGoForward()));
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        if (str != null) {
            BrowserWindow browserWindow = this.view.window;
            browserWindow.getClass();
            browserWindow.urlState.setValue((Object) str);
            browserWindow.loadingVisible.setValue(Boolean.TRUE);
            browserWindow.errorVisible.setValue(Boolean.valueOf(StringsKt.startsWith(str, "file:", false)));
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        if (str != null) {
            this.view.window.getClass();
        }
        return false;
    }
}

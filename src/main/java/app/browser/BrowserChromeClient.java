package app.browser;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.daltalin.browser.BrowserWindow;

/**
 * Chrome client of the browser window's WebView: page titles go to the window's title, console
 * messages to its console list (shown in the side panel, cleared by its clear action).
 */
public final class BrowserChromeClient extends WebChromeClient {
    public final BrowserView view;

    public BrowserChromeClient(BrowserView browserView) {
        this.view = browserView;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (consoleMessage == null) {
            return false;
        }
        this.view.window.popupState.add(consoleMessage);
        return true;
    }

    @Override
    public final void onReceivedTitle(WebView webView, String title) {
        if (title != null) {
            this.view.window.titleState.setValue(title);
        }
    }
}

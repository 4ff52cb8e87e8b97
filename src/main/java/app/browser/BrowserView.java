/*
 * A FrameLayout that wraps a single WebView and wires it to BrowserChromeClient and
 * BrowserPageClient, which report back to the given BrowserWindow. The WebView is set up with
 * JavaScript, DOM storage, file access and pinch zoom without on-screen controls. At construction
 * it records the WebView's own user agent, so desktop mode can switch between that value and a
 * fixed desktop string.
 */
package app.browser;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

import com.daltalin.browser.BrowserWindow;

public final class BrowserView extends FrameLayout {
    /**
     * Starts false; setDesktopMode is the only method that changes it.
     */
    public boolean desktopMode;
    public final String desktopUserAgent;
    public final WebView webView;
    public final BrowserWindow window;
    public final String defaultUserAgent;

    public BrowserView(Context context, BrowserWindow browserWindow) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(browserWindow, "listener");
        this.window = browserWindow;
        WebView webView = new WebView(context);
        webView.setWebChromeClient(new BrowserChromeClient(this));
        webView.setWebViewClient(new BrowserPageClient(this));
        WebSettings settings = webView.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // File access stays on for local pages, but file: pages cannot read content from other
        // origins.
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setLoadWithOverviewMode(true);
        settings.setMixedContentMode(2);
        this.webView = webView;
        addView(webView);
        setBackgroundColor(-1);
        // Read after the settings above but before any desktop switch, so it holds the WebView's
        // default agent, which is used to restore non-desktop mode.
        this.defaultUserAgent = webView.getSettings().getUserAgentString();
        this.desktopUserAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/109.0.0.0 Safari/537.36";
    }

    public final boolean getDesktopMode() {
        return this.desktopMode;
    }

    public final String getUrl() {
        return this.webView.getUrl();
    }

    public final void setDesktopMode(boolean enabled) {
        // A call with the current value changes nothing. Enabling also turns on the wide viewport
        // so pages lay out at desktop width; disabling restores the default agent and turns it
        // off.
        if (this.desktopMode != enabled) {
            this.desktopMode = enabled;
            WebSettings settings = this.webView.getSettings();
            settings.setUserAgentString(enabled ? this.desktopUserAgent : this.defaultUserAgent);
            settings.setUseWideViewPort(enabled);
        }
    }
}

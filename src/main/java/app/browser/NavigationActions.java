/*
 * No-argument callbacks for the browser window's buttons, where classId picks an action on the
 * window's WebView or UI state. Every case returns Unit.
 */
package app.browser;

import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

import com.daltalin.browser.BrowserWindow;

import kotlin.Unit;

public final class NavigationActions implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final BrowserWindow this$0;

    public NavigationActions(BrowserWindow browserWindow, int classId) {
        this.classId = classId;
        this.this$0 = browserWindow;
    }

    @Override
    public final Object invoke() {
        // 0 and 3 both go back; 1 stops loading; 2 clears the cache and reloads; 4 goes forward; 5
        // shows the side panel; 6 and any other id hide it; 7 clears popupState.
        switch (this.classId) {
            case 0:
                BrowserWindow browserWindow = this.this$0;
                Intrinsics.checkNotNullParameter(browserWindow, "this$0");
                browserWindow.webClient.webView.goBack();
                return Unit.INSTANCE;
            case 1:
                BrowserWindow browserWindow2 = this.this$0;
                Intrinsics.checkNotNullParameter(browserWindow2, "this$0");
                browserWindow2.webClient.webView.stopLoading();
                return Unit.INSTANCE;
            case 2:
                BrowserWindow browserWindow3 = this.this$0;
                Intrinsics.checkNotNullParameter(browserWindow3, "this$0");
                WebView webView = browserWindow3.webClient.webView;
                // With false, only the memory cache is cleared and the disk cache files stay. The
                // reload that follows then fetches the page again.
                webView.clearCache(false);
                webView.reload();
                return Unit.INSTANCE;
            case 3:
                BrowserWindow browserWindow4 = this.this$0;
                Intrinsics.checkNotNullParameter(browserWindow4, "this$0");
                browserWindow4.webClient.webView.goBack();
                return Unit.INSTANCE;
            case 4:
                BrowserWindow browserWindow5 = this.this$0;
                Intrinsics.checkNotNullParameter(browserWindow5, "this$0");
                browserWindow5.webClient.webView.goForward();
                return Unit.INSTANCE;
            case 5:
                BrowserWindow browserWindow6 = this.this$0;
                Intrinsics.checkNotNullParameter(browserWindow6, "this$0");
                browserWindow6.sidePanelVisible.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                BrowserWindow browserWindow7 = this.this$0;
                Intrinsics.checkNotNullParameter(browserWindow7, "this$0");
                browserWindow7.sidePanelVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                BrowserWindow browserWindow8 = this.this$0;
                Intrinsics.checkNotNullParameter(browserWindow8, "this$0");
                // After clearing, the card content in BrowserScreens sees isEmpty and shows its
                // empty-state text on the next composition.
                browserWindow8.popupState.clear();
                return Unit.INSTANCE;
            default:
                BrowserWindow browserWindow9 = this.this$0;
                Intrinsics.checkNotNullParameter(browserWindow9, "this$0");
                browserWindow9.sidePanelVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}

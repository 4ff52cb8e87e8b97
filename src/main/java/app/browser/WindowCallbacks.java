/*
 * One-argument callbacks for the browser window, where classId picks the body. Ids 0 and 2 load a
 * URL string into the window's WebView after clearing its memory cache. Id 1 is a view factory
 * that returns the window's existing BrowserView. Any other id fills a LazyColumn with popupState
 * entries; BrowserScreens uses this with id 3.
 */
package app.browser;

import app.items.ContentTypeLambda;
import app.lazylist.LazyListScope;

import app.persistent.ActionKey;
import app.ui2.PageListLambda;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.daltalin.browser.BrowserWindow;

import app.functions.Function1;
import kotlin.Unit;

public final class WindowCallbacks implements functions.Action1 {
    public final int classId;
    public final BrowserWindow this$0;

    public WindowCallbacks(BrowserWindow browserWindow, int classId) {
        this.classId = classId;
        this.this$0 = browserWindow;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                String str = (String) obj;
                BrowserWindow browserWindow = this.this$0;
                Intrinsics.checkNotNullParameter(browserWindow, "this$0");
                Intrinsics.checkNotNullParameter(str, "it");
                BrowserView browserView = browserWindow.webClient;
                // getClass() is only a null check on the view before it is used.
                browserView.getClass();
                browserView.webView.clearCache(false);
                browserView.webView.loadUrl(str);
                return Unit.INSTANCE;
            case 1:
                Context context = (Context) obj;
                BrowserWindow browserWindow2 = this.this$0;
                Intrinsics.checkNotNullParameter(browserWindow2, "this$0");
                Intrinsics.checkNotNullParameter(context, "it");
                // Returns the same BrowserView on every call, so the factory never creates a
                // second WebView; the context is only null-checked.
                return browserWindow2.webClient;
            case 2:
                String str2 = (String) obj;
                BrowserWindow browserWindow3 = this.this$0;
                Intrinsics.checkNotNullParameter(browserWindow3, "this$0");
                Intrinsics.checkNotNullParameter(str2, "it");
                BrowserView browserView2 = browserWindow3.webClient;
                browserView2.getClass();
                browserView2.webView.clearCache(false);
                browserView2.webView.loadUrl(str2);
                return Unit.INSTANCE;
            default:
                LazyListScope lazyListScope = (LazyListScope) obj;
                BrowserWindow browserWindow4 = this.this$0;
                Intrinsics.checkNotNullParameter(browserWindow4, "this$0");
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                c0.q_2 snapshotStateList = browserWindow4.popupState;
                // The item count is the list size at this call. No key function is passed; content
                // types come from ContentTypeLambda, and each row is drawn by PageListLambda with
                // the list and the window.
                lazyListScope.items(snapshotStateList.size(), null, new ContentTypeLambda(10, snapshotStateList), new ActionKey(-632812321, new PageListLambda(snapshotStateList, 3, browserWindow4), true));
                return Unit.INSTANCE;
        }
    }
}

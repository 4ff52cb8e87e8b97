package app.browser;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.daltalin.browser.BrowserWindow;
import com.daltalin.core.BaseScreen;
import com.daltalin.core.FileOpener;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;

/**
 * The browser service: opens VIEW intents and URLs in a browser window, reusing a window that
 * already shows the same URI.
 */
public final class UrlIntentPlugin extends BaseScreen {
    /**
     * The browser plugins, read by every new BrowserWindow.
     */
    public final List plugins;

    /**
     * The local file server that hands the browser's files to other apps, started on first use.
     */
    public BasicAuthFileServer server;

    public UrlIntentPlugin(FileOpener fileOpener, List list) {
        super(fileOpener);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileOpener, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "plugins");
        this.plugins = list;
    }

    @Override // com.daltalin.core.BaseScreen
    public final boolean receive(Intent intent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
        if (!"android.intent.action.VIEW".equals(intent.getAction())) {
            return false;
        }
        Uri data = intent.getData();
        if (data == null) {
            return false;
        }
        return openUrl(data);
    }

    public final boolean openUrl(Uri uri) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
        // Non-web schemes pass only when the path ends in "html" or "htm"; the suffix has no
        // leading dot, so "xhtml" also passes.
        String scheme = uri.getScheme();
        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            String path = uri.getPath();
            if (path == null || !(path.toLowerCase().endsWith("html") || path.toLowerCase().endsWith("htm"))) {
                return false;
            }
        }
        FileOpener fileOpener = this.context;
        Iterator it = fileOpener.getWindowManager().getWindows(BrowserWindow.class).iterator();
        while (it.hasNext()) {
            BrowserWindow window = (BrowserWindow) it.next();
            String url = window.webClient.getUrl();
            // A window showing the same URI is reloaded and raised instead of opening a duplicate.
            if (url != null && Uri.parse(url).equals(uri)) {
                WebView webView = window.webClient.webView;
                webView.clearCache(false);
                webView.reload();
                window.show(true);
                return true;
            }
        }
        BrowserWindow window = new BrowserWindow(fileOpener);
        WebView webView = window.webClient.webView;
        webView.clearCache(false);
        webView.loadUrl(uri.toString());
        window.show(true);
        return true;
    }

    /**
     * Suspends until the local file server runs: the first call starts it on the IO dispatcher (a
     * random port and random credentials), later calls return the same server.
     */
    public final Object resolveServer(Continuation continuation) {
        CoroutineStep step;
        if (continuation instanceof CoroutineStep && (((CoroutineStep) continuation).state & Integer.MIN_VALUE) != 0) {
            step = (CoroutineStep) continuation;
            step.state -= Integer.MIN_VALUE;
        } else {
            step = new CoroutineStep(this, continuation);
        }
        Object result = step.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        UrlIntentPlugin plugin;
        switch (step.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                BasicAuthFileServer running = this.server;
                if (running != null) {
                    return running;
                }
                step.first = this;
                step.second = this;
                step.state = 1;
                result = BuildersKt.withContext(Dispatchers.getIO(), new ServerStarter(2, null), step);
                if (result == suspended) {
                    return suspended;
                }
                plugin = this;
                break;
            case 1:
                plugin = step.second;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A server started meanwhile by another caller wins; the new one is stopped.
        BasicAuthFileServer started = (BasicAuthFileServer) result;
        if (plugin.server != null) {
            started.server.stop();
            return plugin.server;
        }
        plugin.server = started;
        return started;
    }
}

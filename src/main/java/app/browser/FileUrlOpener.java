/*
 * Runs as a coroutine that sends the window's URL to another app through a chooser. URLs without
 * the file scheme go out unchanged. A file URL first waits for the browser service's file server:
 * label moves from 0 to 1 across that suspension. It is then rewritten to an http URL on localhost
 * that carries the server's credentials. create builds a fresh copy with the same url and window
 * for each run, and invoke starts that copy at label 0.
 */
package app.browser;

import android.content.Intent;
import android.net.Uri;

import com.daltalin.browser.BrowserWindow;
import com.daltalin.core.FileOpener;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.internal.SuspendLambda;
import app.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * The browser menu's "Open in browser": hands the page's URL to another app. A local file is
 * served through the browser service's file server, under its credentials, since other apps can't
 * read the file itself.
 */
public final class FileUrlOpener extends SuspendLambda implements Function2 {
    public final String url;
    public final BrowserWindow window;
    /**
     * Resume point: 0 runs from the start, 1 resumes after the server lookup, and any other value
     * throws.
     */
    public int label;

    public FileUrlOpener(String url, BrowserWindow window, Continuation continuation) {
        super(2, continuation);
        this.url = url;
        this.window = window;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new FileUrlOpener(this.url, this.window, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the scope argument, so only the continuation shapes the new run.
        return ((FileUrlOpener) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        FileOpener context = this.window.context;
        Uri uri = Uri.parse(this.url);
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                if (!"file".equals(uri.getScheme())) {
                    view(context, uri);
                    return Unit.INSTANCE;
                }
                // Set before the call, so a resume after suspension enters case 1 with the server
                // as obj.
                this.label = 1;
                obj = ((UrlIntentPlugin) context.getServiceManager().get(UrlIntentPlugin.class)).resolveServer(this);
                if (obj == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume obj holds the server, or a failure that throwOnFailure rethrows here.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        BasicAuthFileServer server = (BasicAuthFileServer) obj;
        // The server answers only localhost and takes the file path as the request path.
        Uri served = new Uri.Builder().scheme("http")
                .encodedAuthority(server.username + ":" + server.password + "@localhost:" + server.server.getListeningPort())
                .encodedPath(uri.getEncodedPath()).encodedQuery(uri.getEncodedQuery()).encodedFragment(uri.getEncodedFragment())
                .build();
        view(context, served);
        return Unit.INSTANCE;
    }

    private static void view(FileOpener context, Uri uri) {
        // The chooser has no title, and both it and the inner intent carry the new-task flag.
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}

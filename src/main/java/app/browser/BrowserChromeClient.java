package app.browser;

import android.content.Context;
import android.net.Uri;
import android.webkit.ConsoleMessage;
import android.webkit.MimeTypeMap;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.bridge.FileManagerPluginHost;
import app.bridge.MultiFilePickerDialog;
import app.filemanager.FileScope;
import app.filemanager.SelectMultipleFilesMode;
import app.filemanager.SelectSingleFileMode;

import com.daltalin.browser.BrowserWindow;
import com.daltalin.core.FileOpener;

import dialogs.DragKt;

/**
 * Chrome client of the browser window's WebView: page titles go to the window's title, console
 * messages to its console list (shown in the side panel, cleared by its clear action), and a page's
 * file input opens the program's file picker.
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

    /**
     * The picker (several files for a multiple input) starts in the current folder and lists the
     * files the input's accept types take; the choice goes back to the page as file:// URIs, a
     * cancel of the single picker as null.
     */
    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        Context context = this.view.getContext();
        int kind = fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE ? 1 : 0;
        FileFilterFunction filter = new FileFilterFunction(fileChooserParams.getAcceptTypes(), MimeTypeMap.getSingleton(), kind);
        FileChooserCallback callback = new FileChooserCallback(filePathCallback, kind);
        String title = context.getString(2131886760);
        String action = context.getString(2131886190);
        if (kind == 0) {
            DragKt.showFileDialog(context, new SelectSingleFileMode(FileScope.FILE), title, action, null, filter, callback, 16);
        } else {
            FileManagerPluginHost host = (FileManagerPluginHost) ((FileOpener) context).getServiceManager().get(FileManagerPluginHost.class);
            host.cache.addItem(new MultiFilePickerDialog(new SelectMultipleFilesMode(), title, action, ((FileOpener) context).getCurrentDirectory(), filter, callback));
        }
        return true;
    }
}

package app.browser;

import static com.daltalin.app.RunningApp.first;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import androidx.compose.ui.node.LayoutNode;

import com.daltalin.app.AppActivity;
import com.daltalin.app.RunningApp;
import com.daltalin.browser.BrowserWindow;
import com.daltalin.core.FileOpener;

import compose.ComposeSetup;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/**
 * The browser preview from the program's start: a VIEW intent opens a browser window whose WebView loads
 * the URL (the same URL again reloads that window); the menu's Open URL (or a click on the title) loads a local HTML file, and Open in
 * browser starts the local file server and hands other apps its localhost URL with credentials, which
 * serves the file; Reload, Desktop mode and Show console (the side panel's messages, Clear and Close); a page's
 * file input opens the program's file picker on the files its accept list takes and gets the pick's file:// URI; a restart
 * reopens the browser window; a new (empty) HTML file clicked in the file manager opens in the browser.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserPreviewTest {
    private static final String PAGE = "<html><body>Hello page</body></html>\n";

    private static String screen(AppActivity activity) {
        return ComposeSetup.print(activity);
    }

    /** Clicks an item of the browser window's overflow menu. */
    private static void menu(AppActivity activity, String item) {
        ComposeSetup.click(activity, "Info");
        screen(activity);
        first(ComposeSetup.composition(activity).tree(), "DropdownMenu").find(item).invoke("onClick");
        screen(activity);
    }

    /** Opens url as another app does (a VIEW intent to the activity) and returns its browser window. */
    private static BrowserWindow view(AppActivity activity, String url) throws InterruptedException {
        FileOpener opener = RunningApp.opener(activity);
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        RunningApp.await(activity, () -> screen(activity).contains("view=BrowserView"));
        assertEquals(1, opener.windowManager.getWindows(BrowserWindow.class).size());
        return (BrowserWindow) opener.windowManager.getWindows(BrowserWindow.class).get(0);
    }

    @Test
    public void anHtmlFileOpenedInTheBrowserIsServedToOtherAppsWithCredentials() throws Exception {
        AppActivity activity = RunningApp.start();
        BrowserWindow window = view(activity, "http://localhost/");
        ShadowWebView web = Shadows.shadowOf(window.webClient.webView);
        assertEquals("http://localhost/", web.getLastLoadedUrl());
        // The same URL again reloads that window.
        web.performSuccessfulPageLoadClientCallbacks();
        view(activity, "http://localhost/");
        assertEquals(1, web.getReloadInvocations());

        File file = new File(Environment.getExternalStorageDirectory(), "page.html");
        Files.writeString(file.toPath(), PAGE);
        String fileUrl = Uri.fromFile(file).toString();
        menu(activity, "Open URL");
        first(ComposeSetup.composition(activity).tree(), "TextField").invoke("onValueChange", fileUrl);
        screen(activity);
        ComposeSetup.click(activity, "Open");
        assertEquals(fileUrl, web.getLastLoadedUrl());
        RunningApp.await(activity, () -> screen(activity).contains("Text \"" + fileUrl + "\""));

        ShadowApplication app = Shadows.shadowOf(activity.getApplication());
        // Open in browser; the screen is not recomposed meanwhile, as the closing menu stays composed for its exit
        // animation on a device (the click's coroutine scope is the menu's).
        ComposeSetup.click(activity, "Info");
        screen(activity);
        first(ComposeSetup.composition(activity).tree(), "DropdownMenu").find("Open in browser").invoke("onClick");
        for (int i = 0; i < 100 && app.peekNextStartedActivity() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        Intent chooser = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri served = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData();
        assertEquals("localhost", served.getHost());
        assertEquals(file.getPath(), served.getPath());
        HttpURLConnection connection = (HttpURLConnection) new URL("http", served.getHost(), served.getPort(), served.getEncodedPath()).openConnection();
        connection.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(served.getUserInfo().getBytes(StandardCharsets.UTF_8)));
        assertEquals(200, connection.getResponseCode());
        assertEquals("text/html", connection.getContentType());
        assertEquals(PAGE, new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    @Test
    public void menuItems() throws Exception {
        AppActivity activity = RunningApp.start();
        BrowserWindow window = view(activity, "http://localhost/");
        ShadowWebView web = Shadows.shadowOf(window.webClient.webView);
        menu(activity, "Reload");
        assertEquals(1, web.getReloadInvocations());
        menu(activity, "Desktop mode");
        assertTrue(window.webClient.getDesktopMode());
        assertEquals(2, web.getReloadInvocations());
        assertEquals(window.webClient.desktopUserAgent, window.webClient.webView.getSettings().getUserAgentString());
        ComposeSetup.click(activity, "Info");
        assertTrue(screen(activity).contains("Checkbox checked=true"));
        // The item, and its check mark, switch the mode and reload the page in it.
        first(first(ComposeSetup.composition(activity).tree(), "DropdownMenu"), "Checkbox").invoke("onCheckedChange", false);
        assertFalse(window.webClient.getDesktopMode());
        assertEquals(3, web.getReloadInvocations());
        assertEquals(window.webClient.defaultUserAgent, window.webClient.webView.getSettings().getUserAgentString());
        // Show console opens the side panel with the page's console messages; its Clear empties it and Close hides it.
        menu(activity, "Show console");
        web.getWebChromeClient().onConsoleMessage(new ConsoleMessage("hello from the page", "file:///sdcard/page.html", 3, ConsoleMessage.MessageLevel.LOG));
        assertTrue(screen(activity).contains("hello from the page"));
        LayoutNode panel = first(ComposeSetup.composition(activity).tree(), "ElevatedCard");
        panel.find("Clear").invoke("onClick");
        assertFalse(screen(activity).contains("hello from the page"));
        first(ComposeSetup.composition(activity).tree(), "ElevatedCard").find("Close").invoke("onClick");
        assertNull(first(ComposeSetup.composition(activity).tree(), "ElevatedCard"));
    }

    /** A click on the browser's title opens the address dialog on the page's URL; its Open, or the keyboard's action key, loads the edited URL. */
    @Test
    public void theTitleOpensTheAddressDialog() throws Exception {
        AppActivity activity = RunningApp.start();
        ShadowWebView web = Shadows.shadowOf(view(activity, "http://localhost/").webClient.webView);
        ComposeSetup.click(activity, "Browser");
        assertTrue(screen(activity).contains("TextField value=\"http://localhost/\""));
        first(ComposeSetup.composition(activity).tree(), "TextField").invoke("onValueChange", "http://localhost/b.html");
        screen(activity);
        ComposeSetup.click(activity, "Open");
        assertEquals("http://localhost/b.html", web.getLastLoadedUrl());
        // The keyboard's action key loads the typed URL too.
        ComposeSetup.click(activity, "Browser");
        first(ComposeSetup.composition(activity).tree(), "TextField").invoke("onValueChange", "http://localhost/c.html");
        first(ComposeSetup.composition(activity).tree(), "TextField").invoke("onDone", (I.X_2) new I.X_2() { });
        assertEquals("http://localhost/c.html", web.getLastLoadedUrl());
        assertNull(first(ComposeSetup.composition(activity).tree(), "TextField"));
    }

    /** A new (empty) HTML file, which the editor does not take, opens from the file manager in the browser. */
    @Test
    public void anEmptyHtmlFileOpensInTheBrowser() throws Exception {
        AppActivity activity = RunningApp.start();
        File file = new File(Environment.getExternalStorageDirectory(), "new.html");
        Files.writeString(file.toPath(), "");
        ComposeSetup.click(activity, "File manager");
        RunningApp.await(activity, () -> screen(activity).contains("Text \"new.html\""));
        ComposeSetup.click(activity, "new.html");
        RunningApp.await(activity, () -> screen(activity).contains("view=BrowserView"));
        BrowserWindow window = (BrowserWindow) RunningApp.opener(activity).windowManager.getWindows(BrowserWindow.class).get(0);
        assertEquals(Uri.fromFile(file).toString(), Shadows.shadowOf(window.webClient.webView).getLastLoadedUrl());
        // The same-origin policy holds for a local page's scripts.
        assertFalse(window.webClient.webView.getSettings().getAllowUniversalAccessFromFileURLs());
    }

    /** A restart makes the browser window again, loading the URL it showed. */
    @Test
    public void aRestartReopensTheBrowserWindow() throws Exception {
        AppActivity activity = RunningApp.start();
        Shadows.shadowOf(view(activity, "http://localhost/").webClient.webView).performSuccessfulPageLoadClientCallbacks();
        AppActivity again = RunningApp.restart();
        RunningApp.await(again, () -> screen(again).contains("view=BrowserView"));
        BrowserWindow window = (BrowserWindow) RunningApp.opener(again).windowManager.getWindows(BrowserWindow.class).get(0);
        assertEquals("http://localhost/", Shadows.shadowOf(window.webClient.webView).getLastLoadedUrl());
    }

    @Test
    public void aFileInputPicksAmongTheFilesItsAcceptListTakes() throws Exception {
        AppActivity activity = RunningApp.start();
        BrowserWindow window = view(activity, "http://localhost/");
        File dir = RunningApp.opener(activity).getCurrentDirectory();
        File notes = new File(dir, "notes.txt");
        Files.writeString(notes.toPath(), "notes\n");
        Files.writeString(new File(dir, "photo.png").toPath(), "png\n");
        Uri[][] given = new Uri[1][];
        // <input type="file" accept=".txt"> pressed: the WebView asks the program's chrome client.
        Shadows.shadowOf(window.webClient.webView).getWebChromeClient().onShowFileChooser(window.webClient.webView, uris -> given[0] = uris,
                new WebChromeClient.FileChooserParams() {
                    public int getMode() { return MODE_OPEN; }
                    public String[] getAcceptTypes() { return new String[] {".txt"}; }
                    public boolean isCaptureEnabled() { return false; }
                    public CharSequence getTitle() { return null; }
                    public String getFilenameHint() { return null; }
                    public Intent createIntent() { return null; }
                });
        RunningApp.await(activity, () -> screen(activity).contains("\"notes.txt\""));
        assertFalse(screen(activity).contains("photo.png"));
        ComposeSetup.invoke(activity, "notes.txt", "onLongClick");
        first(first(first(ComposeSetup.composition(activity).tree(), "AlertDialog"), "confirmButton"), "Button").invoke("onClick");
        RunningApp.await(activity, () -> given[0] != null);
        assertArrayEquals(new Uri[] {Uri.fromFile(notes)}, given[0]);
    }
}

package com.daltalin.app;

import static com.daltalin.app.RunningApp.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.node.LayoutNode;

import com.daltalin.core.FileOpener;
import com.daltalin.editor.EditorWindow;
import com.daltalin.filemanager.FileWindow;
import com.daltalin.subscription.SubscriptionActivity;

import compose.ComposeSetup;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The frame's main menu (the menu button of a window's top bar) and the group rail: the menu's entries, as
 * Settings, Editor's rows, show sorted by their order numbers; the menu shows no
 * empty sub-menu (Show) and one New, holding the Android and Java templates (TemplateMenuTest opens their dialogs); Open asks for a file and opens the chosen one in an editor; More apps and
 * Get premium (also the settings' entry) go to the store and to the paywall, which shows the plans
 * of an unpaid user, and a purchase attempt unlocks nothing (Back there goes back to the plans); the rail shows each group's window, and
 * the file manager's menu opens a second file window. The settings' About opens the about window:
 * the program's name and version, its licences (the licences screen) and its notice (a dialog).
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    private static final String SUBSCRIBED = "com.daltalin.vault.key.has_subscription";

    private static void openMenu(AppActivity activity) {
        ComposeSetup.click(activity, activity.getString(2131886177));
    }

    private static Intent started(AppActivity activity) {
        return Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
    }

    /** The title of the shown window's top bar. */
    private static String title(AppActivity activity) {
        return first(first(ComposeSetup.composition(activity).tree(), "TopAppBar"), "Text").label();
    }

    @Test
    public void openAsksForAFileAndOpensIt() throws Exception {
        AppActivity activity = RunningApp.start();
        FileOpener opener = RunningApp.opener(activity);
        File notes = new File(opener.getCurrentDirectory(), "notes.txt");
        Files.writeString(notes.toPath(), "first line\n");
        openMenu(activity);
        // A sub-menu shows only with entries in it: nothing of this version puts one in Show.
        assertFalse(ComposeSetup.print(activity).contains("SubMenu \"" + activity.getString(2131886217) + "\""));
        ComposeSetup.click(activity, activity.getString(2131886190));
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("\"notes.txt\""));
        // The picker lists the current folder; a tap picks the file, Select hands it on.
        ComposeSetup.click(activity, "notes.txt");
        first(first(first(ComposeSetup.composition(activity).tree(), "AlertDialog"), "confirmButton"), "Button").invoke("onClick");
        RunningApp.await(activity, () -> opener.windowManager.getWindows(EditorWindow.class).stream()
                .anyMatch(window -> Uri.fromFile(notes).equals(((EditorWindow) window).uri)));
        assertTrue(opener.windowManager.getWindows(EditorWindow.class).stream()
                .anyMatch(window -> Uri.fromFile(notes).equals(((EditorWindow) window).uri)));
        assertFalse(ComposeSetup.print(activity).contains("AlertDialog"));
    }

    /** Back closes the shown menu or dialog (as their windows do on a device), not reaching the frame's exit confirmation. */
    @Test
    public void backClosesTheShownMenuOrDialog() throws Exception {
        AppActivity activity = RunningApp.start();
        ComposeSetup.click(activity, "Info");
        back(activity, "DropdownMenu");
        openMenu(activity);
        back(activity, "DropdownMenu");
        openMenu(activity);
        ComposeSetup.click(activity, activity.getString(2131886190));
        back(activity, "AlertDialog");
    }

    /** Presses Back with that node shown: it is gone, and the frame's exit confirmation did not show. */
    private static void back(AppActivity activity, String shown) throws InterruptedException {
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains(shown));
        assertTrue(ComposeSetup.print(activity).contains(shown));
        activity.onBackPressed();
        String tree = ComposeSetup.print(activity);
        assertFalse(tree, tree.contains(shown) || tree.contains(activity.getString(2131886619)));
    }

    /** Once the file manager has been shown, a tap on a folder in Open's picker opens it there. */
    @Test
    public void openPickerOpensAFolderAfterTheFileManager() throws Exception {
        AppActivity activity = RunningApp.start();
        File dir = activity.getExternalCacheDir().getParentFile();
        new File(dir, "pantry/jars").mkdirs();
        Files.writeString(new File(dir, "pantry/flour.txt").toPath(), "flour");
        ComposeSetup.click(activity, "File manager");
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("\"pantry\""));
        ComposeSetup.click(activity, "Main");
        RunningApp.await(activity, () -> "Main.java".equals(title(activity)));
        openMenu(activity);
        ComposeSetup.click(activity, activity.getString(2131886190));
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("\"pantry\""));
        ComposeSetup.click(activity, "pantry");
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("\"flour.txt\""));
        String picker = ComposeSetup.print(activity);
        assertTrue(picker, picker.contains("\"flour.txt\"") && picker.contains("\"jars\""));
    }

    @Test
    public void oneNewHoldsAndroidAndJava() throws Exception {
        AppActivity activity = RunningApp.start();
        Function<LayoutNode, List<String>> entries = node -> node.children.stream().map(child -> child.text).toList();
        openMenu(activity);
        LayoutNode menu = first(ComposeSetup.composition(activity).tree(), "DropdownMenu");
        assertEquals(List.of("New", "Open", "Get premium", "More apps", "Settings"), entries.apply(menu));
        LayoutNode templates = menu.children.get(0);
        assertEquals(List.of("Android", "Java"), entries.apply(templates));
        assertEquals(List.of("Project", "Activity", "Service", "Layout"), entries.apply(templates.children.get(0)));
        assertEquals(List.of("Project", "Class", "Interface"), entries.apply(templates.children.get(1)));
    }

    /** With a known project, Project (order 0) comes after New and Open; Settings shows its pages (the console's and the terminal's by their names), and Editor its rows, by their order numbers. */
    @Test
    public void entriesInTheirOrder() throws Exception {
        archive.ArchiveSearch.getPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit()
                .putString("com.daltalin.core.key.projects", "/proj\n").commit();
        AppActivity activity = RunningApp.start();
        openMenu(activity);
        assertEquals(List.of("New", "Open", "Project", "Get premium", "More apps", "Settings"),
                first(ComposeSetup.composition(activity).tree(), "DropdownMenu").children.stream().map(child -> child.text).toList());
        ComposeSetup.click(activity, activity.getString(2131886215));
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("\"General\""));
        assertEquals(List.of("General", "Editor", "Console", "File manager", "Terminal"),
                first(ComposeSetup.composition(activity).tree(), "Settings").children.stream().map(row -> row.children.get(0).text).toList());
        ComposeSetup.click(activity, activity.getString(2131886633));
        assertEquals(List.of("Font", "Font size", "Auto save", "Word wrap", "Line numbers", "Show keys", "Kotlin", "Keys", "Java", "XML", "Shell script"),
                first(ComposeSetup.composition(activity).tree(), "Settings").children.stream().map(row -> row.children.get(0).text).toList());
    }

    @Test
    public void storeEntriesAndTheUnpaidPaywall() throws Exception {
        P3.a_2.clearTestPurchases();
        AppActivity activity = RunningApp.start();
        FileOpener opener = RunningApp.opener(activity);
        openMenu(activity);
        ComposeSetup.click(activity, "More apps");
        Intent store = started(activity);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("com.android.vending", store.getPackage());

        openMenu(activity);
        ComposeSetup.click(activity, "Get premium");
        Intent paywall = started(activity);
        assertEquals(SubscriptionActivity.class.getName(), paywall.getComponent().getClassName());
        // The settings' Get premium (General, About) goes to the same paywall and leaves the program open.
        LayoutNode menu = first(ComposeSetup.composition(activity).tree(), "DropdownMenu");
        if (menu != null) {
            menu.invoke("onDismissRequest");
        }
        new app.ui.WindowActionHandler(opener.windowManager, 2).invoke();
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("\"General\""));
        ComposeSetup.click(activity, activity.getString(2131886606));
        ComposeSetup.click(activity, "Get premium");
        assertEquals(SubscriptionActivity.class.getName(), started(activity).getComponent().getClassName());
        assertFalse(activity.isFinishing());

        SubscriptionActivity subscription = Robolectric.buildActivity(SubscriptionActivity.class, paywall).setup().get();
        RunningApp.await(activity, () -> ComposeSetup.print(subscription).contains("Monthly"));
        String plans = ComposeSetup.print(subscription);
        assertTrue(plans, plans.contains("\"Monthly\"") && plans.contains("\"Plans\""));
        // Choosing a plan goes on to the offer, which the store (no product) can't make.
        ComposeSetup.click(subscription, "USD 3/month Monthly");
        RunningApp.await(activity, () -> ComposeSetup.print(subscription).contains("Something went wrong"));
        String offer = ComposeSetup.print(subscription);
        assertTrue(offer, offer.contains("\"Something went wrong\"") && !offer.contains("\"Monthly\""));
        // Back goes to the previous screen of the stack, the plans (the connecting screen gave its place to the
        // offer), as NavHost does; it doesn't close the paywall.
        subscription.onBackPressed();
        RunningApp.await(activity, () -> ComposeSetup.print(subscription).contains("Monthly"));
        assertTrue(ComposeSetup.print(subscription).contains("\"Monthly\""));
        assertFalse(subscription.isFinishing());
        assertFalse(opener.session.hasSubscription());
        assertFalse(archive.ArchiveSearch.getPreferences(activity).getBoolean(SUBSCRIBED, false));
    }

    /** The paywall's back arrow goes back a screen (the offer to the plans); on the plans it closes the paywall. */
    @Test
    public void thePaywallsBackArrowGoesBackAScreen() throws Exception {
        P3.a_2.clearTestPurchases();
        AppActivity activity = RunningApp.start();
        openMenu(activity);
        ComposeSetup.click(activity, "Get premium");
        SubscriptionActivity subscription = Robolectric.buildActivity(SubscriptionActivity.class, started(activity)).setup().get();
        RunningApp.await(activity, () -> ComposeSetup.print(subscription).contains("Monthly"));
        ComposeSetup.click(subscription, "USD 3/month Monthly");
        RunningApp.await(activity, () -> ComposeSetup.print(subscription).contains("Something went wrong"));
        ComposeSetup.click(subscription, "Back");
        RunningApp.await(activity, () -> ComposeSetup.print(subscription).contains("Monthly"));
        assertTrue(ComposeSetup.print(subscription).contains("\"Monthly\""));
        assertFalse(subscription.isFinishing());
        ComposeSetup.click(subscription, "Back");
        assertTrue(subscription.isFinishing());
    }

    @Test
    public void theRailShowsEachGroupAndTheFileMenuOpensAWindow() throws Exception {
        AppActivity activity = RunningApp.start();
        FileOpener opener = RunningApp.opener(activity);
        assertEquals("Console", title(activity));
        ComposeSetup.click(activity, "File manager");
        // The file manager's title names the bookmark its folder is in: the storage.
        RunningApp.await(activity, () -> "Storage".equals(title(activity)));
        assertEquals("Storage", title(activity));
        assertEquals(1, opener.windowManager.getWindows(FileWindow.class).size());
        ComposeSetup.click(activity, "Terminal");
        RunningApp.await(activity, () -> "Terminal".equals(title(activity)));
        assertEquals("Terminal", title(activity));
        ComposeSetup.click(activity, "Main");
        RunningApp.await(activity, () -> "Main.java".equals(title(activity)));
        assertEquals("Main.java", title(activity));

        // The file manager's overflow menu: its entry opens another file window, and the menu closes.
        ComposeSetup.click(activity, "File manager");
        RunningApp.await(activity, () -> "Storage".equals(title(activity)));
        ComposeSetup.click(activity, activity.getString(2131886178));
        first(first(ComposeSetup.composition(activity).tree(), "DropdownMenu"), "MenuItem").invoke("onClick");
        assertEquals(2, opener.windowManager.getWindows(FileWindow.class).size());
        assertFalse(ComposeSetup.print(activity).contains("DropdownMenu"));
    }

    @Test
    public void aboutShowsTheVersionAndLicences() throws Exception {
        AppActivity activity = RunningApp.start();
        FileOpener opener = RunningApp.opener(activity);
        openMenu(activity);
        ComposeSetup.click(activity, activity.getString(2131886215));
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("\"General\""));
        ComposeSetup.click(activity, activity.getString(2131886606));
        ComposeSetup.click(activity, activity.getString(2131886107));
        RunningApp.await(activity, () -> activity.getString(2131886107).equals(title(activity)));
        assertEquals(1, opener.windowManager.getWindows(com.daltalin.core.AboutWindow.class).size());
        String about = ComposeSetup.print(activity);
        assertTrue(about, about.contains("\"" + opener.session.displayLabel + "\"") && about.contains("\"Version "));
        ComposeSetup.click(activity, "Licenses");
        assertEquals(com.google.android.gms.oss.licenses.OssLicensesMenuActivity.class.getName(), started(activity).getComponent().getClassName());
        assertFalse(ComposeSetup.print(activity).contains("AlertDialog"));
        ComposeSetup.click(activity, "Button A");
        assertTrue(ComposeSetup.print(activity).contains("AlertDialog"));
    }
}

package com.daltalin.template;

import static com.daltalin.app.RunningApp.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import app.quaderen.JavaIndexer;
import app.ui2.NodeTree;

import com.daltalin.app.AppActivity;
import com.daltalin.app.RunningApp;
import com.daltalin.core.BaseScreen;
import com.daltalin.core.FileOpener;
import com.daltalin.editor.EditorWindow;

import compose.ComposeSetup;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The template modules' menu entries (the services their configure registers, JavaIndexer kinds 2 and
 * 1, whose entries the main menu shows): an entry opens its dialog, and confirming it writes the new
 * project or class from its template into the current folder; a new project then opens, its main
 * class in the editor; an empty name is refused with the empty-field message.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplateMenuTest {
    private final Context host = RuntimeEnvironment.getApplication();
    private AppActivity activity;
    private FileOpener opener;
    private File folder;
    /** What the entries are composed for: the host of the composed service menu, or the running activity. */
    private Object screen = host;

    /** Starts the program and shows the menu entries of its template service of that kind. */
    private void showMenu(int kind) throws Exception {
        activity = RunningApp.start();
        opener = RunningApp.opener(activity);
        folder = opener.getCurrentDirectory();
        JavaIndexer templates = null;
        for (BaseScreen service : opener.serviceManager.services) {
            if (service instanceof JavaIndexer indexer && indexer.kind == kind) {
                templates = indexer;
            }
        }
        JavaIndexer menu = templates;
        NodeTree tree = new NodeTree(s7.g_2.B, new c0.q_2());
        ComposeSetup.setContent(host, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            menu.menu(tree, (R.q_2) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    private void type(int label, String text) {
        ComposeSetup.invoke(screen, host.getString(label), "onValueChange", text);
    }

    private void confirm() {
        first(first(ComposeSetup.composition(screen).tree(), "confirmButton"), "Button").invoke("onClick");
    }

    private String read(String path) throws Exception {
        return Files.readString(new File(folder, path).toPath());
    }

    /** The program switches to the new project: a session for its folder, with the file open in the editor. */
    private void assertOpens(String project, String file) throws Exception {
        RunningApp.await(activity, () -> RunningApp.opener(activity) != null && RunningApp.opener(activity) != opener);
        FileOpener session = RunningApp.opener(activity);
        assertEquals(new File(folder, project), session.rootDirectory);
        EditorWindow editor = (EditorWindow) session.windowManager.getWindows(EditorWindow.class).get(0);
        assertEquals(Uri.fromFile(new File(folder, file)), editor.uri);
    }

    @Test
    public void javaClassAndProject() throws Exception {
        showMenu(2);
        ComposeSetup.click(host, host.getString(2131886125));
        type(2131886395, "Greeter");
        type(2131886403, "demo");
        confirm();
        assertEquals("package demo;\n\npublic class Greeter {\n    \n}", read("Greeter.java"));
        // The labelled row under the fields adds a main method to the class.
        ComposeSetup.click(host, host.getString(2131886125));
        ComposeSetup.click(host, host.getString(2131886390));
        type(2131886395, "Tool");
        confirm();
        assertTrue(read("Tool.java").contains("public static void main(String[] args) {"));

        ComposeSetup.click(host, host.getString(2131886195));
        // An empty name is refused: the name field, found by its label and message, shows the empty-field message
        // (not the later exists check's).
        confirm();
        ComposeSetup.invoke(screen, host.getString(2131886395) + " " + host.getString(2131886312), "onValueChange", "Hello");
        type(2131886403, "demo.app");
        confirm();
        assertTrue(new File(folder, "Hello/libs").isDirectory());
        assertEquals("package demo.app;\n\npublic class Main {\n    \n    public static void main(String[] args) {\n"
                + "        System.out.println(\"Hello, World!\");\n    }\n    \n}", read("Hello/src/demo/app/Main.java"));
        assertOpens("Hello", "Hello/src/demo/app/Main.java");
    }

    /**
     * The frame's main menu (Menu > New > Java > Class): the entry's dialog outlives the menu, which closes on the click; its
     * folder button picks the folder; Cancel closes a dialog.
     */
    @Test
    public void classFromTheMainMenu() throws Exception {
        activity = RunningApp.start();
        folder = RunningApp.opener(activity).getCurrentDirectory();
        screen = activity;
        ComposeSetup.click(activity, activity.getString(2131886177));
        ComposeSetup.click(activity, activity.getString(2131886125));
        assertFalse(ComposeSetup.print(activity).contains("DropdownMenu"));
        type(2131886395, "Greeter");
        type(2131886403, "demo");
        // The folder button's picker: the folder long-clicked and selected goes into the path field.
        new File(folder, "sub").mkdirs();
        first(first(first(ComposeSetup.composition(activity).tree(), "AlertDialog"), "trailingIcon"), "IconButton").invoke("onClick");
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("Text \"sub\""));
        ComposeSetup.invoke(activity, "sub", "onLongClick");
        ComposeSetup.click(activity, "Select");
        confirm();
        assertTrue(new File(folder, "sub/Greeter.java").isFile());
        assertFalse(ComposeSetup.print(activity).contains("AlertDialog"));
        // Menu > New > Java > Interface: its Cancel closes the dialog.
        ComposeSetup.click(activity, activity.getString(2131886177));
        ComposeSetup.click(activity, "Interface");
        ComposeSetup.click(activity, "Cancel");
        assertFalse(ComposeSetup.print(activity).contains("AlertDialog"));
    }

    @Test
    public void androidProject() throws Exception {
        showMenu(1);
        ComposeSetup.click(host, host.getString(2131886195));
        // An empty field is refused: the project name field shows the empty-field message under it.
        confirm();
        ComposeSetup.invoke(screen, host.getString(2131886406) + " " + host.getString(2131886312), "onValueChange", "Demo");
        type(2131886378, "Demo App");
        type(2131886403, "org.demo");
        confirm();
        assertTrue(read("Demo/AndroidManifest.xml").contains("package=\"org.demo\""));
        assertTrue(read("Demo/res/values/strings.xml").contains("<string name=\"app_name\">Demo App</string>"));
        assertTrue(read("Demo/src/org/demo/MainActivity.java").startsWith("package org.demo;\n"));
        assertTrue(read("Demo/res/layout/main.xml").contains("<TextView"));
        assertOpens("Demo", "Demo/src/org/demo/MainActivity.java");
    }

    /**
     * New > Android > Layout is the first commit's name dialog (FileManagerDialogs.showNameDialog): an empty name is
     * refused with the empty-field message and nothing is written.
     */
    @Test
    public void layoutRefusesAnEmptyName() throws Exception {
        showMenu(1);
        ComposeSetup.click(host, "Layout");
        confirm();
        ComposeSetup.invoke(screen, host.getString(2131886395) + " " + host.getString(2131886312), "onValueChange", "main");
        assertFalse(new File(folder, ".xml").exists());
        confirm();
        assertTrue(read("main.xml").contains("<LinearLayout"));
    }

    /** New > Android > Activity takes its package from the folder picked, as the Java class dialog does. */
    @Test
    public void activityTakesThePackageOfItsFolder() throws Exception {
        showMenu(1);
        File demo = new File(folder, "Demo/src/org/java/demo");
        demo.mkdirs();
        ComposeSetup.click(host, "Activity");
        type(2131886395, "Home");
        type(2131886383, demo.getPath());
        confirm();
        assertTrue(read("Demo/src/org/java/demo/Home.java").startsWith("package org.java.demo;\n"));
    }
}

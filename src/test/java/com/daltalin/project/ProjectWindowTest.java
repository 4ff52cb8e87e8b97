package com.daltalin.project;

import static com.daltalin.app.RunningApp.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.compose.ui.node.LayoutNode;

import com.daltalin.app.AppActivity;
import com.daltalin.app.RunningApp;
import com.daltalin.core.FileOpener;
import com.daltalin.editor.EditorWindow;

import compose.ComposeSetup;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A folder opened as a project: the main menu's Open takes a folder, the project panel asks to open it
 * as a project, and the program switches to a session for that folder; its project window (in the file
 * manager's group, beside the file window) shows the project's name and its file tree, browses into a
 * folder, opens a file in the editor and keeps its display mode. Without a project the window's Select folder opens one; the
 * main menu's Project lists the known projects, switches to the one picked and removes a gone one.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectWindowTest {
    private static void confirm(AppActivity activity) {
        first(first(first(ComposeSetup.composition(activity).tree(), "AlertDialog"), "confirmButton"), "Button").invoke("onClick");
    }

    /** Opens the folder as a project through the main menu's Open and the project panel's dialog. */
    private static FileOpener openProject(AppActivity activity, String name) throws Exception {
        FileOpener opener = RunningApp.opener(activity);
        ComposeSetup.click(activity, activity.getString(2131886177));
        ComposeSetup.click(activity, activity.getString(2131886190));
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("\"" + name + "\""));
        ComposeSetup.invoke(activity, name, "onLongClick");
        confirm(activity);
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("AlertDialog"));
        String dialog = ComposeSetup.print(activity);
        assertTrue(dialog, dialog.contains("title\n        Text \"" + name + "\""));
        confirm(activity);
        RunningApp.await(activity, () -> RunningApp.opener(activity) != null && RunningApp.opener(activity) != opener);
        return RunningApp.opener(activity);
    }

    /** Shows the session's project window in its group's pane (the pane's window switch, as a swipe to it does). */
    private static void showProjectWindow(AppActivity activity, FileOpener session) throws Exception {
        ComposeSetup.click(activity, "File manager");
        RunningApp.await(activity, () -> !session.windowManager.getWindows(ProjectWindow.class).isEmpty());
        ProjectWindow window = (ProjectWindow) session.windowManager.getWindows(ProjectWindow.class).get(0);
        new app.dispatch.GroupSelectCallback(8, frame.FrameState.findGroup(session.windowManager.windowManager, window.group)).invoke(window);
    }

    @Test
    public void withoutAProjectTheWindowAsksForAFolder() throws Exception {
        AppActivity activity = RunningApp.start();
        FileOpener opener = RunningApp.opener(activity);
        File project = new File(opener.getCurrentDirectory(), "proj");
        new File(project, "src").mkdirs();
        showProjectWindow(activity, opener);
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("Text \"" + activity.getString(2131886762) + "\""));
        ComposeSetup.click(activity, activity.getString(2131886760));
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("Text \"proj\""));
        ComposeSetup.invoke(activity, "proj", "onLongClick");
        confirm(activity);
        RunningApp.await(activity, () -> RunningApp.opener(activity) != null && RunningApp.opener(activity) != opener);
        assertEquals(project, RunningApp.opener(activity).rootDirectory);
    }

    @Test
    public void aKnownProjectOpensFromTheProjectList() throws Exception {
        AppActivity activity = RunningApp.start();
        File folder = RunningApp.opener(activity).getCurrentDirectory();
        new File(folder, "one/src").mkdirs();
        new File(folder, "two/src").mkdirs();
        openProject(activity, "one");
        assertEquals(new File(folder, "two"), openProject(activity, "two").rootDirectory);
        // The main menu's Project lists the projects opened before; picking one switches to it.
        FileOpener two = RunningApp.opener(activity);
        pickProject(activity, new File(folder, "one"));
        RunningApp.await(activity, () -> RunningApp.opener(activity) != null && RunningApp.opener(activity) != two);
        assertEquals(new File(folder, "one"), RunningApp.opener(activity).rootDirectory);

        // A known project whose folder is gone is offered for removal from the list; Remove takes it out (the
        // list shows again).
        new File(folder, "two/src").delete();
        new File(folder, "two").delete();
        pickProject(activity, new File(folder, "two"));
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("Text \"Remove\""));
        ComposeSetup.click(activity, "Remove");
        String screen = ComposeSetup.print(activity);
        assertTrue(screen, !screen.contains("Text \"Remove\"") && !screen.contains(new File(folder, "two").getPath()));
        assertEquals(java.util.List.of(new File(folder, "one")), new java.util.ArrayList<Object>(RunningApp.opener(activity).coroutineScope.files));
    }

    /** The main menu's Project (the known projects), and the project picked in its list. */
    private static void pickProject(AppActivity activity, File project) throws Exception {
        ComposeSetup.click(activity, activity.getString(2131886177));
        for (LayoutNode item : first(ComposeSetup.composition(activity).tree(), "DropdownMenu").children) {
            if (item.kind.equals("MenuItem") && activity.getString(2131886196).equals(item.label())) {
                item.invoke("onClick");
            }
        }
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("\"Projects\""));
        ComposeSetup.click(activity, project.getPath());
    }

    @Test
    public void aFolderOpensAsAProjectAndItsWindowOpensItsFiles() throws Exception {
        AppActivity activity = RunningApp.start();
        FileOpener opener = RunningApp.opener(activity);
        File project = new File(opener.getCurrentDirectory(), "proj");
        File source = new File(project, "src/A.java");
        source.getParentFile().mkdirs();
        Files.writeString(source.toPath(), "class A {}\n");

        // The project panel's dialog, dismissed, goes away and leaves the session as it was.
        ComposeSetup.click(activity, activity.getString(2131886177));
        ComposeSetup.click(activity, activity.getString(2131886190));
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("\"proj\""));
        ComposeSetup.invoke(activity, "proj", "onLongClick");
        confirm(activity);
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("AlertDialog"));
        first(ComposeSetup.composition(activity).tree(), "AlertDialog").invoke("onDismissRequest");
        RunningApp.await(activity, () -> !ComposeSetup.print(activity).contains("AlertDialog"));
        assertFalse(ComposeSetup.print(activity).contains("AlertDialog"));
        assertSame(opener, RunningApp.opener(activity));

        // Open, the folder picked (long click) and selected; the project panel's dialog opens it.
        FileOpener session = openProject(activity, "proj");
        assertEquals(project, session.rootDirectory);

        // The file manager's group holds the project window.
        showProjectWindow(activity, session);
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("Text \"src\""));
        String screen = ComposeSetup.print(activity);
        assertTrue(screen, screen.contains("Text \"proj\"") && screen.contains("Text \"src\""));

        ComposeSetup.click(activity, "src");
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("Text \"A.java\""));
        ComposeSetup.click(activity, "A.java");
        // The file opens on the explorer's thread: its window is added, then shown with the file's text.
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("\"class A {}\\n\" view=EditorView"));
        assertEquals(Uri.fromFile(source), ((EditorWindow) session.windowManager.getWindows(EditorWindow.class).get(0)).uri);

        // Its display mode is the project window's own setting: Tree lists the folders with their expand buttons.
        ComposeSetup.click(activity, "File manager");
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("Text \"A.java\""));
        ComposeSetup.click(activity, "Back");
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("Text \"src\""));
        ComposeSetup.click(activity, activity.getString(2131886178));
        ComposeSetup.click(activity, "Display mode");
        ComposeSetup.click(activity, "Tree");
        RunningApp.await(activity, () -> ComposeSetup.print(activity).contains("Icon icon=Filled.ExpandMore contentDescription=Expand"));
        assertTrue(ComposeSetup.print(activity).contains("Icon icon=Filled.ExpandMore contentDescription=Expand"));
        assertEquals("tree", archive.ArchiveSearch.getPreferences(activity).getString("com.daltalin.project.pref.show_files_as", null));
    }
}

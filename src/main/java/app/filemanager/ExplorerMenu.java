package app.filemanager;

import android.app.Activity;

import androidx.compose.runtime.Composer;

import app.filemanager2.FileManagerDialogs;
import app.files.FileOperationType;
import app.selection.ListMode;
import app.ui2.ScreenHolder;

import com.google.android.gms.internal.play_billing.B_2;

import fs.FileNodes;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The file explorer's overflow menu items and the action buttons of its top bar. Each menu item
 * runs its action on the explorer state and closes the menu; the items that need a dialog mark it
 * open on the state (isSearchActive, pendingNode, the files to delete, openDialog), and Dialogs,
 * shown with the explorer, shows it. ActionHandler restarts the menu items.
 */
public final class ExplorerMenu {
    private ExplorerMenu() {
    }

    private static final int RENAME = 0;
    private static final int BOOKMARKS = 1;
    private static final int REFRESH = 2;
    private static final int SELECT_ALL = 3;
    private static final int STORAGES = 4;
    private static final int DELETE = 5;
    private static final int SEARCH = 6;
    private static final int SORTING = 7;
    private static final int BACK = 8;
    private static final int FORWARD = 9;
    private static final int DISPLAY_MODE = 10;
    private static final int GO_TO = 11;

    /** Renames the picked file (selection mode, one file picked): it becomes the rename dialog's file. */
    public static void Rename(ScreenHolder menu, ExplorerState state, R.q_2 composer, int changed) {
        item(menu, state, RENAME, "Rename", "Filled.DriveFileRenameOutline", () -> {
            List<FileEntry> picked = state.selectedFiles();
            if (picked.size() == 1) {
                new StateAction(state, picked.get(0), 0).invoke();
            }
            return kotlin.Unit.INSTANCE;
        }, composer, changed);
    }

    /** Opens the bookmarks dialog. */
    public static void Bookmarks(ScreenHolder menu, ExplorerState state, R.q_2 composer, int changed) {
        item(menu, state, BOOKMARKS, "Bookmarks", "Filled.Bookmarks",
                open(state, ExplorerState.MenuDialog.BOOKMARKS), composer, changed);
    }

    /** Reads the shown folder again. */
    public static void Refresh(ScreenHolder menu, ExplorerState state, R.q_2 composer, int changed) {
        item(menu, state, REFRESH, "Refresh", "Filled.Refresh", new StateUpdater(state, 17), composer, changed);
    }

    /** Picks every row of the shown folder (selection mode). */
    public static void SelectAll(ScreenHolder menu, ExplorerState state, R.q_2 composer, int changed) {
        item(menu, state, SELECT_ALL, "Select All", "Filled.SelectAll", () -> {
            state.selectAll();
            return kotlin.Unit.INSTANCE;
        }, composer, changed);
    }

    /** Opens the storages dialog (the device's volumes to browse). */
    public static void Storages(ScreenHolder menu, ExplorerState state, R.q_2 composer, int changed) {
        item(menu, state, STORAGES, composer.string(app.R.string.storage_name), "Filled.SdStorage",
                open(state, ExplorerState.MenuDialog.STORAGES), composer, changed);
    }

    /** Asks to delete the picked files (selection mode): they become the delete dialog's list. */
    public static void Delete(ScreenHolder menu, ExplorerState state, R.q_2 composer, int changed) {
        item(menu, state, DELETE, composer.string(app.R.string.file_manager_delete), "Filled.Delete",
                new StateUpdater(state, 2), composer, changed);
    }

    /** Opens the search dialog. */
    public static void Search(ScreenHolder menu, ExplorerState state, R.q_2 composer, int changed) {
        item(menu, state, SEARCH, composer.string(app.R.string.file_manager_search), "Filled.Search",
                new StateUpdater(state, 0), composer, changed);
    }

    /** Opens the sort dialog. */
    public static void Sorting(ScreenHolder menu, ExplorerState state, R.q_2 composer, int changed) {
        item(menu, state, SORTING, composer.string(app.R.string.sort_by), "AutoMirrored.Filled.Sort",
                open(state, ExplorerState.MenuDialog.SORTING), composer, changed);
    }

    /** Leaves the mode, or goes back to the folder shown before. */
    public static void Back(ScreenHolder menu, ExplorerState state, R.q_2 composer, int changed) {
        item(menu, state, BACK, composer.string(app.R.string.desc_back), "AutoMirrored.Filled.ArrowBack",
                new StateUpdater(state, 5), composer, changed);
    }

    /** Goes forward to the folder left by going back. */
    public static void Forward(ScreenHolder menu, ExplorerState state, R.q_2 composer, int changed) {
        item(menu, state, FORWARD, "Forward", "AutoMirrored.Filled.ArrowForward", new StateUpdater(state, 6),
                composer, changed);
    }

    /** Opens the display mode dialog (icons, list, tree). */
    public static void DisplayMode(ScreenHolder menu, ExplorerState state, R.q_2 composer, int changed) {
        item(menu, state, DISPLAY_MODE, "Display mode", "Filled.ViewList",
                open(state, ExplorerState.MenuDialog.DISPLAY_MODE), composer, changed);
    }

    /** Opens the go-to dialog (a path to show). */
    public static void GoTo(ScreenHolder menu, ExplorerState state, R.q_2 composer, int changed) {
        item(menu, state, GO_TO, composer.string(app.R.string.file_manager_go_to), "Filled.DriveFileMove",
                open(state, ExplorerState.MenuDialog.GO_TO), composer, changed);
    }

    /** Top bar, selection mode: puts the picked files on the clipboard to be copied. */
    public static void Copy(ExplorerState state, R.q_2 composer, int changed) {
        button("Copy", "Filled.ContentCopy", new StateUpdater(state, 9), composer, changed);
    }

    /** Top bar, selection mode: puts the picked files on the clipboard to be moved. */
    public static void Cut(ExplorerState state, R.q_2 composer, int changed) {
        button("Cut", "Filled.ContentCut", new StateUpdater(state, 10), composer, changed);
    }

    /** Top bar, paste mode: copies or moves the clipboard's files into the shown folder. */
    public static void Paste(ExplorerState state, R.q_2 composer, int changed) {
        Activity activity = common.Helpers.findActivity(composer);
        button(composer.string(app.R.string.paste), "Filled.ContentPaste", () -> {
            paste(state, activity);
            return kotlin.Unit.INSTANCE;
        }, composer, changed);
    }

    /**
     * Queues the clipboard's operation into the shown folder and empties the clipboard; once it is
     * done, the folders are read again (a move's source folder too).
     */
    static void paste(ExplorerState state, Activity activity) {
        Object pending = state.clipboard.getValue();
        List files;
        FileOperationType type;
        if (pending instanceof CopyOperation copy) {
            files = copy.files;
            type = FileOperationType.COPY;
        } else if (pending instanceof MoveOperation move) {
            files = move.files;
            type = FileOperationType.MOVE;
        } else {
            return;
        }
        File[] sources = new File[files.size()];
        for (int i = 0; i < sources.length; i++) {
            sources[i] = new File(((FileEntry) files.get(i)).getPath());
        }
        try {
            app.support.CoroutineUtils.filterNestedFiles(type, java.util.Arrays.asList(sources),
                    new File(state.currentNode().getPath())).enqueue(activity);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        state.clipboard.setValue(null);
        afterOperations(new File(activity.getFilesDir(), "operations"), () -> {
            new StateUpdater(state, 1).invoke();
            return new StateUpdater(state, 17).invoke();
        });
    }

    /**
     * The dialogs the menu items open, shown over the explorer: the files to delete, the file to
     * rename, the search, the bookmarks, the folder to go to, the display mode and the sort order
     * (the last two hand the changed configuration to onConfigChange), and the storages.
     */
    @SuppressWarnings("unchecked")
    public static void Dialogs(ExplorerState state, FileConfiguration config, Object onConfigChangeArg,
            R.q_2 composer, int changed) {
        kotlin.jvm.functions.Function1<Object, Object> onConfigChange =
                (kotlin.jvm.functions.Function1<Object, Object>) onConfigChangeArg;
        composer.V(-1404129000);
        if (!state.history.isEmpty()) {
            List<File> files = new ArrayList<>();
            for (FileEntry entry : state.history) {
                files.add(new File(entry.getPath()));
            }
            File queued = new File(common.Helpers.findActivity(composer).getFilesDir(), "operations");
            FileManagerDialogs.showDeleteDialog(files, new Action(() -> {
                state.clearSelection();
                afterOperations(queued, new StateUpdater(state, 17));
            }), new Action(() -> new StateUpdater(state, 11).invoke()), composer, 0);
        }
        Object renamed = state.pendingNode.getValue();
        if (renamed instanceof File file) {
            FileManagerDialogs.showFileInfoDialog(file, new Action(() -> {
                new StateUpdater(state, 19).invoke();
                new StateUpdater(state, 17).invoke();
            }), composer, 0);
        }
        if (Boolean.TRUE.equals(state.isSearchActive.getValue())) {
            FileManagerDialogs.showSearchDialog(new PathSelectionHandler(state, 0),
                    new Action(() -> new StateUpdater(state, 12).invoke()), composer, 0);
        }
        Object dialog = state.openDialog.getValue();
        kotlin.jvm.functions.Function0 onDismiss = new Action(() -> state.openDialog.setValue(null));
        if (dialog == ExplorerState.MenuDialog.BOOKMARKS) {
            FileManagerDialogs.showBookmarkDialog(new File(state.currentNode().getPath()), config,
                    new PathSelectionHandler(state, 3), onDismiss, composer, 0);
        } else if (dialog == ExplorerState.MenuDialog.STORAGES) {
            storagesDialog(state, (Action) onDismiss, composer);
        } else if (dialog == ExplorerState.MenuDialog.GO_TO) {
            FileManagerDialogs.showGotoDialog(new PathSelectionHandler(state, 1), onDismiss, composer, 0);
        } else if (dialog == ExplorerState.MenuDialog.DISPLAY_MODE) {
            FileManagerDialogs.showChoiceDialog(config, new Choice(mode -> onConfigChange.invoke(
                    FileConfiguration.copy(config, (ListMode) mode, null, null, null, null, 0xae))), onDismiss,
                    composer, 0);
        } else if (dialog == ExplorerState.MenuDialog.SORTING) {
            FileManagerDialogs.showSortDialog(config, new SortChoice(config, onConfigChange), onDismiss, composer, 0);
        }
        composer.t(false);
    }

    /**
     * Runs the action once the queued file operations are done: their worker deletes the files
     * after the delete dialog's confirm, or copies or moves them after a paste, and removes the
     * operation it was queued with from the queue folder when it ends.
     */
    private static void afterOperations(File queued, kotlin.jvm.functions.Function0 action) {
        Thread waiting = new Thread(() -> {
            String[] left;
            while ((left = queued.list()) != null && left.length > 0) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    return;
                }
            }
            action.invoke();
        });
        waiting.setDaemon(true);
        waiting.start();
    }

    /** The device's storages (internal, SD cards, USB): a click shows the storage's folder. */
    private static void storagesDialog(ExplorerState state, Action onDismiss, R.q_2 composer) {
        composer.V(-1404128000);
        Object storages = composer.K();
        if (storages == R.l_2.a) {
            storages = app.editor.util.FailureDialogKt.getStorageLocations(common.Helpers.findActivity(composer));
            composer.g0(storages);
        }
        List<?> locations = (List<?>) storages;
        composer.t(false);
        f7.e_2 list = (c, ch) -> {
            for (Object location : locations) {
                StorageKey storage = (StorageKey) location;
                kotlin.jvm.functions.Function0 onClick = () -> {
                    state.openNode(FileNodes.fromFile(storage.dir));
                    onDismiss.invoke();
                    return kotlin.Unit.INSTANCE;
                };
                P.s0_2.a(onClick, null, true, null, null, null, null, null, null, storage.name, (R.q_2) c, 805306368,
                        510);
            }
            return kotlin.Unit.INSTANCE;
        };
        P.F_2.a(onDismiss, null, null, null, null, composer.string(app.R.string.storage_name), list, null, 0L, 0L, 0L,
                0L, 0.0f, null, composer, 0, 0, 0);
    }

    /** A dialog's plain callback. */
    private static final class Action implements kotlin.jvm.functions.Function0 {
        private final Runnable body;

        Action(Runnable body) {
            this.body = body;
        }

        @Override
        public Object invoke() {
            body.run();
            return kotlin.Unit.INSTANCE;
        }
    }

    /** A dialog's callback with the picked value. */
    private static final class Choice implements f7.c_2 {
        private final java.util.function.Consumer<Object> body;

        Choice(java.util.function.Consumer<Object> body) {
            this.body = body;
        }

        @Override
        public Object l(Object value) {
            body.accept(value);
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object value) {
            return l(value);
        }
    }

    /** The sort dialog's callback: the picked field and order go into the configuration. */
    private static final class SortChoice implements functions.Function2 {
        private final FileConfiguration config;
        private final kotlin.jvm.functions.Function1<Object, Object> onConfigChange;

        SortChoice(FileConfiguration config, kotlin.jvm.functions.Function1<Object, Object> onConfigChange) {
            this.config = config;
            this.onConfigChange = onConfigChange;
        }

        @Override
        public Object invoke(Object sortBy, Object sortOrder) {
            onConfigChange.invoke(FileConfiguration.copy(config, null, null, (SortField) sortBy, (SortOrder) sortOrder,
                    null, 0xa3));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The action that marks the menu dialog open. */
    private static kotlin.jvm.functions.Function0 open(ExplorerState state, ExplorerState.MenuDialog dialog) {
        return () -> {
            state.openDialog.setValue(dialog);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** One menu item: the label and icon; a click runs the action and closes the menu. */
    private static void item(ScreenHolder menu, ExplorerState state, int kind, String label, String icon,
            kotlin.jvm.functions.Function0 action, R.q_2 composer, int changed) {
        composer.startRestartGroup(-1404130000 + kind);
        kotlin.jvm.functions.Function0 onClick = () -> {
            action.invoke();
            menu.composition.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        };
        B_2.u(menu, label, new vector.VectorIcon(icon), null, 0, false, onClick, composer, changed & 0xe, 20);
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionHandler(menu, state, changed, kind);
        }
    }

    /** One top bar button: the icon, described by the label. */
    private static void button(String label, String icon, kotlin.jvm.functions.Function0 onClick, R.q_2 composer, int changed) {
        composer.V(label.hashCode());
        f7.e_2 content = (c, ch) -> {
            P.H0_2.b(new vector.VectorIcon(icon), label, null, 0L, (Composer) c, 0, 12);
            return kotlin.Unit.INSTANCE;
        };
        B_2.v(changed & 0xe, composer, content, null, onClick, true);
        composer.t(false);
    }
}

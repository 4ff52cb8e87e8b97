package app.explorer;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.node.LayoutNode;
import app.filemanager.ExplorerState;
import app.filemanager.FileConfiguration;
import app.filemanager.FileEntry;
import app.filemanager.NodeRowContent;
import app.filemanager.SaveNodeAction;
import app.filemanager.SortField;
import app.filemanager.SortOrder;
import app.selection.ListMode;
import app.selection.TreeFrame;
import app.selection.TreeItem;
import app.settings.SettingsControllerFactory;
import java.util.Comparator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The file explorer screen. */
public final class ButtonKt {
    private ButtonKt() {
    }

    /**
     * The explorer: a top bar with the shown folder's trail (FileListUi.Breadcrumbs), a back button while there is somewhere
     * to go back to, and the caller's actions; under it the folder's rows as config's mode shows
     * them (a grid of icons, a list, or a tree of expandable folders), or the empty-list message.
     */
    public static void Explorer(ExplorerState state, FileConfiguration config, Z.a_2 actions, R.q_2 composer, int changed) {
        composer.startRestartGroup(-1873322490);
        SettingsControllerFactory controller = state.store.controller;
        // The filter and order are remembered per config, so the rows load again only when the
        // config changes (or the shown folder, or the cache); with them the rows' lambda
        // (NodeRowContent), which hands a file on disk on to be loaded (loadNode).
        composer.startReplaceGroup(-1873320134);
        Object loadNode = composer.rememberedValue();
        if (loadNode == R.l_2.a) {
            loadNode = new R.f0_2(null);
            composer.updateRememberedValue(loadNode);
        }
        composer.end(false);
        R.f0_2 toLoad = (R.f0_2) loadNode;
        composer.startReplaceGroup(-1873320133);
        boolean configChanged = composer.changed(config);
        Object remembered = composer.rememberedValue();
        if (configChanged || remembered == R.l_2.a) {
            remembered = new Object[] {filterOf(config), comparatorOf(config),
                    new NodeRowContent(state, config, (f7.c_2) node -> state.onOpen.invoke((FileEntry) node), toLoad)};
            composer.updateRememberedValue(remembered);
        }
        Object[] rules = (Object[]) remembered;
        composer.end(false);
        @SuppressWarnings("unchecked")
        Function1<Object, Object> filter = (Function1<Object, Object>) rules[0];
        @SuppressWarnings("unchecked")
        Comparator<Object> comparator = (Comparator<Object>) rules[1];
        kotlin.jvm.functions.Function8 row = (kotlin.jvm.functions.Function8) rules[2];
        state.store.update(filter, comparator, composer, 0);
        // A file picked to be loaded is read (an archive is browsed into, any other file opened).
        Object picked = toLoad.getValue();
        android.content.Context context = (android.content.Context) composer.m(A0.j0_2.b);
        R.r_2.e(composer, (Function2<Object, Object, Object>) (scope, continuation) -> picked == null ? Unit.INSTANCE
                : new SaveNodeAction((androidx.compose.runtime.MutableState) new R.f0_2(false), (androidx.compose.runtime.MutableState) toLoad,
                        state, state.onOpen).invoke(new app.ui2.ProgressState(context, false, null, app.ui2.ProgressStyle.CIRCULAR, 0),
                        (kotlin.coroutines.Continuation<? super Unit>) continuation), picked);

        // Back leaves the mode, or goes back to the folder shown before, while there is one (as the top bar's back button).
        buttons.ButtonKt.a(state.getHasActiveMode(), new app.filemanager.StateUpdater(state, 18), composer, 0, 0);
        TreeFrame frame = controller.getState();
        // The shown folder is watched while it shows: a file made, changed or removed in it reloads it (as Refresh).
        app.support.AppHelpers.renderNode(frame.node, (kotlin.jvm.functions.Function0) new app.filemanager.StateUpdater(state, 17), composer, 0);
        composer.emit(new LayoutNode("Column"), (Function2<Object, Object, Object>) (c, flags) -> {
            composer.emit(new LayoutNode("TopAppBar"), (Function3<Object, Object, Object, Object>) (bar, c2, flags2) -> {
                if (state.getHasActiveMode()) {
                    composer.emit(new LayoutNode("IconButton").prop("contentDescription", composer.string(app.R.string.desc_back))
                            .handler("onClick", (kotlin.jvm.functions.Function0<Object>) () -> {
                                state.cancelMode();
                                return Unit.INSTANCE;
                            }), null);
                }
                // The shown folder's trail: from the storage it is in (the bookmarks the title names), or from "/" with the full path shown.
                List<String> roots = new java.util.ArrayList<>();
                for (Object home : config.showFullPath ? List.of() : config.home) {
                    roots.add(((app.filemanager.Bookmark) home).dir.getPath());
                }
                app.ui2.FileListUi.Breadcrumbs(e0.m_2.b, roots, frame.node.getPath(), new app.filemanager.PathSelectionHandler(state, 2), composer, 0);
                if (actions != null) {
                    actions.invoke(bar, composer, 0);
                }
                return Unit.INSTANCE;
            }, B.b0_2.a);
            List<TreeItem> rows = controller.rows;
            app.selection.SearchState search = controller.getOverlay();
            if (search != null) {
                // A search shows the files it finds instead of the folder's rows, each drawn as a row.
                search.Content(composer, 0);
                app.support.CoroutineUtils.ComposeStateContent(search, Z.f.b(composer, 1419716034, (kotlin.jvm.functions.Function8) (mode, node, children, level, expanded, width, c5, flags5) -> {
                    row(row, config.mode, new TreeItem((FileEntry) node, kotlinx.collections.immutable.ExtensionsKt.persistentListOf(), 0, false), composer);
                    return Unit.INSTANCE;
                }), (runtime.Composer) composer, 0);
            } else if (rows.isEmpty()) {
                composer.emit(new LayoutNode("Text").text(composer.string(app.R.string.message_empty_list)), null);
            } else if (config.mode == ListMode.ICONS) {
                composer.emit(new LayoutNode("LazyVerticalGrid"), (Function2<Object, Object, Object>) (c3, flags3) -> {
                    for (int i = 0; i < rows.size(); i++) {
                        row(row, config.mode, rows.get(i), composer);
                    }
                    return Unit.INSTANCE;
                });
            } else {
                i7.a_2.g(null, frame.listState, null, false, null, null, null, true, (Function1<Object, Object>) scope -> {
                    ((LazyListScope) scope).items(rows.size(), (Function1<Object, Object>) i -> rows.get((Integer) i).node.getPath(), null,
                            (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (item, i, c4, flags4) -> {
                                row(row, config.mode, rows.get((Integer) i), composer);
                                return Unit.INSTANCE;
                            });
                    return Unit.INSTANCE;
                }, composer, 0, 0);
            }
            return Unit.INSTANCE;
        });
        composer.endRestartGroup();
    }

    /**
     * The overflow menu (the MoreVert button) of the explorer's top bar: the caller's menu content,
     * then the explorer's own items for its mode (search, sorting, ...; app.ui2.ScreenContent2).
     */
    public static void ExplorerActions(ExplorerState state, FileConfiguration config, Z.a_2 menu, R.q_2 composer, int changed) {
        app.widgets.FailureDialogKt.ImageVectorIcon(T4.h_2.D(), P7.l_2.O(composer, 2131886178), 0.0f,
                lambdas.ComposableLambdas.composableLambda(composer, -1561025886, new app.ui2.ScreenContent2(menu, state, config, 2)),
                composer, 3072, 4);
    }

    /** A row of the list, drawn by the rows' lambda (a click opens the node or picks it, a long click selects it). */
    private static void row(kotlin.jvm.functions.Function8 row, ListMode mode, TreeItem item, R.q_2 composer) {
        row.invoke(mode, item.node, app.lists.ListOps.toPersistentList(item.children), item.level, item.expanded, new T0.e_2(16.0f), composer, 0);
    }

    /** Hidden files (name starting with a dot) only when config shows them, then config's filter. */
    private static Function1<Object, Object> filterOf(FileConfiguration config) {
        return node -> {
            if (!config.showHiddenFiles && ((FileEntry) node).getName().startsWith(".")) {
                return Boolean.FALSE;
            }
            return config.filter == null ? Boolean.TRUE : config.filter.invoke(node);
        };
    }

    /** Folders first, then by config's sort field, in its order (folders by name when sorted by time). */
    private static Comparator<Object> comparatorOf(FileConfiguration config) {
        Comparator<FileEntry> byField = switch (config.sortBy) {
            case SIZE -> Comparator.comparingLong(FileEntry::getSize);
            case TIME -> Comparator.comparingLong(FileEntry::getLastModified);
            case TYPE -> Comparator.comparing(FileEntry::getExtension, String.CASE_INSENSITIVE_ORDER);
            default -> Comparator.comparing(FileEntry::getName, String.CASE_INSENSITIVE_ORDER);
        };
        if (config.sortBy != SortField.NAME) {
            byField = byField.thenComparing(FileEntry::getName, String.CASE_INSENSITIVE_ORDER);
        }
        if (config.sortOrder == SortOrder.DESCENDING) {
            byField = byField.reversed();
        }
        if (config.sortBy == SortField.TIME) {
            // Folders keep the name order while files go by time (EntryComparator modes 3 and 4).
            Comparator<FileEntry> byTime = byField;
            byField = (a, b) -> a.isDirectory() ? String.CASE_INSENSITIVE_ORDER.compare(a.getName(), b.getName()) : byTime.compare(a, b);
        }
        Comparator<FileEntry> order = Comparator.<FileEntry, Boolean>comparing(node -> !node.isDirectory()).thenComparing(byField);
        return (a, b) -> order.compare((FileEntry) a, (FileEntry) b);
    }
}

package app.screens;

import app.selection.ReadModeState;
import app.selection.SelectionAnchor;
import app.selection.SelectionLayout;
import app.selection.TextSelection;
import app.selection.UnitConverter;
import app.util.TextRange;

/** Top-level functions of the screens and the text selection they use. */
public final class ScreensKt {
    private ScreensKt() {}

    /**
     * Both handles snapped outwards to the boundary around them, so the whole word or paragraph
     * under each handle is selected; a crossed selection snaps the other way.
     */
    public static TextSelection adjustToBoundary(SelectionLayout layout, ReadModeState boundary) {
        UnitConverter info = layout.layout;
        boolean crossed = info.crossStatus() == UnitConverter.CROSSED;
        TextRange startRange = boundary.boundaryAt(info.layoutResult, info.startOffset);
        TextRange endRange = boundary.boundaryAt(info.layoutResult, info.endOffset);
        return new TextSelection(
            info.anchorFor(crossed ? startRange.end : startRange.start),
            info.anchorFor(crossed ? endRange.start : endRange.end),
            crossed);
    }

    /**
     * The new anchor of the moving handle. Growing the selection snaps to whole words once the
     * old anchor stood on a word's edge; shrinking it follows the handle character by character.
     */
    public static SelectionAnchor updateAnchor(SelectionLayout layout, UnitConverter info, SelectionAnchor previous) {
        boolean startHandle = layout.isStartHandle;
        int current = startHandle ? info.startOffset : info.endOffset;
        if (info.selectableId != previous.selectableId) {
            return snapToWord(layout, info, current);
        }
        int before = info.previousOffset;
        if (current == before) {
            return previous;
        }
        boolean crossed = info.crossStatus() == UnitConverter.CROSSED;
        // A handle that had no earlier position counts as growing the selection.
        boolean growing = before == -1 || ((startHandle ^ crossed) ? current < before : current > before);
        if (!growing) {
            return info.anchorFor(current);
        }
        TextRange word = info.layoutResult.wordBoundary(previous.offset);
        if (previous.offset == word.start || previous.offset == word.end) {
            return snapToWord(layout, info, current);
        }
        return info.anchorFor(current);
    }

    /** The anchor moved to offset in the same selectable. */
    public static SelectionAnchor anchorAtOffset(SelectionAnchor anchor, UnitConverter info, int offset) {
        return new SelectionAnchor(offset, anchor.selectableId);
    }

    /** The start of the word under offset for a start handle, its end for an end handle (the other way when crossed). */
    private static SelectionAnchor snapToWord(SelectionLayout layout, UnitConverter info, int offset) {
        TextRange word = info.layoutResult.wordBoundary(offset);
        boolean crossed = info.crossStatus() == UnitConverter.CROSSED;
        return info.anchorFor(layout.isStartHandle ^ crossed ? word.start : word.end);
    }

    private static o0.f consoleIcon;

    /** The console's rail icon (Icons.Filled.PlayArrow), built on first use. */
    public static o0.f defaultIcon() {
        if (consoleIcon == null) {
            consoleIcon = new vector.VectorIcon("Filled.PlayArrow");
        }
        return consoleIcon;
    }

    /** One row of the file explorer, drawn by nodeRow (whose restart block this is). */
    public static void renderFileTreeItem(app.filemanager.ExplorerState state, app.filemanager.FileConfiguration config,
            app.selection.ListMode mode, app.filemanager.FileEntry node, ui.Modifier colors, int depth, boolean expanded,
            float indentWidth, kotlin.jvm.functions.Function0 onClick, functions.Function1 onExpanded, functions.Function1 onSelected,
            compose.Composer composer, int changed, int changedDefault) {
        composer.startRestartGroup(-1283207563);
        nodeRow(state, config, mode, node, null, depth, expanded, indentWidth, (kotlin.jvm.functions.Function0) onClick, (f7.c_2) onExpanded,
                (f7.c_2) onSelected, composer, changed, changedDefault);
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new app.filemanager.FileTreeItemContent(state, config, mode, node, colors, depth, expanded,
                    indentWidth, onClick, onExpanded, onSelected, changed, changedDefault);
        }
    }

    /**
     * The row of a node in the explorer's lists (app.filemanager.NodeRowContent draws each through it):
     * a selectable file row (app.ui2.FileListUi), in a tree indented by its level and, for a folder,
     * after its expand / collapse button; in the icon grid the type icon over the name. onClick opens
     * it, onExpand(true / false) expands or collapses a folder, onSelect(true / false) adds it to or
     * takes it from the selection (a long click flips it, so does a click while selecting).
     */
    public static void nodeRow(app.filemanager.ExplorerState state, app.filemanager.FileConfiguration settings,
            app.selection.ListMode mode, app.filemanager.FileEntry node, r7.b_2 children, int level, boolean expanded,
            float indent, kotlin.jvm.functions.Function0 onClick, f7.c_2 onExpand, f7.c_2 onSelect, R.q_2 composer, int changed, int defaults) {
        composer.startRestartGroup(1522191161);
        boolean selected = state.getSelection().contains(node.getPath());
        boolean selecting = !state.getSelection().isEmpty();
        boolean folder = node.isDirectory() || node instanceof archive.Archive;
        if (mode == app.selection.ListMode.ICONS) {
            composer.emit(new androidx.compose.ui.node.LayoutNode("Column").prop("selected", selected ? Boolean.TRUE : null)
                    .handler("onClick", new app.ui2.SelectionChangeLambda(selecting, selected, onSelect, onClick, 0))
                    .handler("onLongClick", new app.ui2.HapticClickAction((haptics.Haptics) composer.m(A0.D0_2.i), onSelect, selected, 0)),
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, flags) -> {
                        new app.ui2.ListComposable(node.getName(), node.getPath(), folder, null).invoke(composer, 0);
                        composer.emit(new androidx.compose.ui.node.LayoutNode("Text").text(node.getName()), null);
                        return kotlin.Unit.INSTANCE;
                    });
        } else if (mode == app.selection.ListMode.TREE) {
            composer.emit(new androidx.compose.ui.node.LayoutNode("Row").prop("indent", level > 0 ? level * indent : null),
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, flags) -> {
                        if (folder) {
                            composer.emit(new androidx.compose.ui.node.LayoutNode("IconButton")
                                    .handler("onClick", (kotlin.jvm.functions.Function0<Object>) () -> onExpand.l(!expanded)),
                                    new app.filemanager.EmptyStateText(expanded));
                        }
                        fileRow(node, folder, selecting, selected, onClick, onSelect, composer);
                        return kotlin.Unit.INSTANCE;
                    });
        } else {
            fileRow(node, folder, selecting, selected, onClick, onSelect, composer);
        }
        composer.endRestartGroup();
    }

    private static void fileRow(app.filemanager.FileEntry node, boolean folder, boolean selecting, boolean selected,
            kotlin.jvm.functions.Function0 onClick, f7.c_2 onSelect, R.q_2 composer) {
        app.ui2.FileListUi.SelectableFileRow(node.getName(), node.getPath(), node.getLastModified(), node.getSize(), folder,
                null, selecting, selected, onClick, onSelect, e0.m_2.b, composer, 0, 0);
    }

    private static app.graphics.ImageVector clearIcon;

    /** Icons.Filled.Delete (the browser console's clear action), built once and kept. */
    public static app.graphics.ImageVector navigationIcon() {
        if (clearIcon == null) {
            clearIcon = new app.graphics.ImageVector("Filled.Delete");
        }
        return clearIcon;
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
     *  userScrollEnabled, content), merged here by the shrinker: the lists of the stand-in compose every item. */
    public static void LazyColumn(Object modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyLists.compose("LazyColumn", composer, state, content);
    }
}

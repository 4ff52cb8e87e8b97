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

    /**
     * One row of the file explorer: the node's icon and name, indented by its depth in the tree. A
     * click opens the node, a long click selects it; in tree mode a folder row also has a toggle
     * that expands or collapses it.
     */
    public static void renderFileTreeItem(app.filemanager.ExplorerState state, app.filemanager.FileConfiguration config,
            app.selection.ListMode mode, app.filemanager.FileEntry node, ui.Modifier colors, int depth, boolean expanded,
            float indentWidth, functions.Function0 onClick, functions.Function1 onExpanded, functions.Function1 onSelected,
            compose.Composer composer, int changed, int changedDefault) {
        composer.startRestartGroup(-1283207563);
        boolean selected = state.getSelection().contains(node.getPath());
        fileRow(node, mode, depth, expanded, selected, depth * indentWidth, onClick, onExpanded, onSelected, composer);
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new app.filemanager.FileTreeItemContent(state, config, mode, node, colors, depth, expanded,
                    indentWidth, onClick, onExpanded, onSelected, changed, changedDefault);
        }
    }

    /**
     * The row of a node in the explorer's lists: icon and name; onClick opens it, onExpand(true /
     * false) expands or collapses a folder in tree mode, onSelect(true / false) adds it to or takes
     * it from the selection (a long click adds it, a click while selecting toggles it).
     */
    public static void nodeRow(app.filemanager.ExplorerState state, app.filemanager.FileConfiguration settings,
            app.selection.ListMode mode, app.filemanager.FileEntry node, r7.b_2 children, int level, boolean expanded,
            float indent, f7.a_2 onClick, f7.c_2 onExpand, f7.c_2 onSelect, R.q_2 composer, int changed, int defaults) {
        composer.startRestartGroup(1522191161);
        boolean selected = state.getSelection().contains(node.getPath());
        fileRow(node, mode, level, expanded, selected, indent, onClick, onExpand, onSelect, composer);
        composer.endRestartGroup();
    }

    private static void fileRow(app.filemanager.FileEntry node, app.selection.ListMode mode, int depth, boolean expanded,
            boolean selected, float indent, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onExpanded,
            kotlin.jvm.functions.Function1 onSelected, androidx.compose.runtime.Composer composer) {
        boolean folder = node.isDirectory() || node instanceof archive.Archive;
        androidx.compose.ui.node.LayoutNode row = new androidx.compose.ui.node.LayoutNode(mode == app.selection.ListMode.ICONS ? "Column" : "Row")
                .prop("indent", indent > 0 ? indent : null)
                .prop("selected", selected ? Boolean.TRUE : null)
                .handler("onClick", (kotlin.jvm.functions.Function0<Object>) () -> selected ? onSelected.invoke(Boolean.FALSE) : onClick.invoke())
                .handler("onLongClick", (kotlin.jvm.functions.Function0<Object>) () -> onSelected.invoke(!selected));
        composer.emit(row, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, flags) -> {
            if (mode == app.selection.ListMode.TREE && folder) {
                composer.emit(new androidx.compose.ui.node.LayoutNode("IconButton")
                        .prop("contentDescription", composer.string(expanded ? app.R.string.desc_collapse : app.R.string.desc_expand))
                        .handler("onClick", (kotlin.jvm.functions.Function0<Object>) () -> onExpanded.invoke(!expanded)), null);
            }
            composer.emit(new androidx.compose.ui.node.LayoutNode("Icon").prop("icon", folder ? "folder" : "file"), null);
            composer.emit(new androidx.compose.ui.node.LayoutNode("Text").text(node.getName()), null);
            return kotlin.Unit.INSTANCE;
        });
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

/*
 * Holds every argument of one file-tree row render and replays it when invoked with a composer.
 * invoke checks the captured state, configuration, list mode, node and three callbacks for null,
 * then calls ScreensKt.renderFileTreeItem with all captured values. Of the two flag masks, changed
 * gets its lowest bit set before ComposeUtils.updateChangedFlags, while changedDefault goes
 * through updateChangedFlags as it is.
 */
package app.filemanager;

import kotlin.jvm.internal.Intrinsics;
import app.screens.ScreensKt;
import app.selection.ListMode;
import compose.ComposeUtils;
import compose.Composer;
import kotlin.jvm.functions.Function0;
import functions.Function1;
import functions.Function2;
import kotlin.Unit;

public final class FileTreeItemContent implements Function2 {
    public final ExplorerState state;

    public final FileConfiguration config;
    public final ListMode mode;

    public final FileEntry node;
    /**
     * Not null-checked in invoke, so a null value reaches the render call unchanged.
     */
    public final ui.Modifier colors;
    public final int depth;
    public final boolean expanded;
    public final float indentWidth;
    public final Function0 onClick;
    public final Function1 onExpanded;
    public final Function1 onSelected;
    public final int changed;
    public final int changedDefault;

    public FileTreeItemContent(ExplorerState state, FileConfiguration config, ListMode mode, FileEntry node, ui.Modifier colors, int depth, boolean expanded, float indentWidth, Function0 onClick, Function1 onExpanded, Function1 onSelected, int changed,int changedDefault) {
        this.state = state;
        this.config = config;
        this.mode = mode;
        this.node = node;
        this.colors = colors;
        this.depth = depth;
        this.expanded = expanded;
        this.indentWidth = indentWidth;
        this.onClick = onClick;
        this.onExpanded = onExpanded;
        this.onSelected = onSelected;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ExplorerState $state = this.state;
        Intrinsics.checkNotNullParameter($state, "$state");
        FileConfiguration $config = this.config;
        Intrinsics.checkNotNullParameter($config, "$config");
        ListMode $mode = this.mode;
        Intrinsics.checkNotNullParameter($mode, "$mode");
        FileEntry $node = this.node;
        Intrinsics.checkNotNullParameter($node, "$node");
        Function0 $onClick = this.onClick;
        Intrinsics.checkNotNullParameter($onClick, "$onClick");
        Function1 $onExpanded = this.onExpanded;
        Intrinsics.checkNotNullParameter($onExpanded, "$onExpanded");
        Function1 $onSelected = this.onSelected;
        Intrinsics.checkNotNullParameter($onSelected, "$onSelected");
        // Fields rather than the checked locals are passed; both refer to the same objects. E.g.
        // changed 4 becomes 5 before updateChangedFlags, while changedDefault is passed without
        // that bit.
        ScreensKt.renderFileTreeItem(state, config, mode, node, colors, depth, expanded, indentWidth, onClick, onExpanded, onSelected, composer, ComposeUtils.updateChangedFlags(changed | 1), ComposeUtils.updateChangedFlags(changedDefault));
        return Unit.INSTANCE;
    }
}

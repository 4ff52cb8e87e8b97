// Stand-in for the program's Compose pieces merged by its shrinker into one class whose name lands in this package (app frame,
// window switcher, menu and toolbar items, icons); its non-Compose members are not here,
// under the name the decompiled code uses (Compose for Android is not served).
package com.google.android.gms.internal.play_billing;

import androidx.compose.material3.Slots;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public class B_2 {
    /** kotlin.io File.toComponents(): the path's root and name segments. */
    public static paths.PathParts o0(java.io.File file) {
        return new paths.PathParts(file);
    }

    /** Tasks.forResult of Play Core's tasks (the shrinker put it in this class too): a task complete with the result. */
    public static app.tasks.LayoutBounds Y(Object result) {
        app.tasks.TaskSource source = new app.tasks.TaskSource();
        source.trySetResult(result);
        return source.task;
    }

    /** The cached icons (the paste icon, a window's icon), built on first use by the callers. */
    public static vector.ImageVector B_3;
    public static o0.f C;
    private static o0.f terminalIcon;

    /** The terminal icon. */
    public static o0.f e0() {
        if (terminalIcon == null) {
            terminalIcon = new vector.VectorIcon("Terminal");
        }
        return terminalIcon;
    }

    /** An icon button around its content. */
    public static void v(int changed, Composer composer, Object content, Object modifier, Object onClick,
            boolean enabled) {
        Slots.emit(composer, new LayoutNode("IconButton").prop("enabled", enabled).handler("onClick", onClick), null,
                content);
    }

    /** A menu item whose label is a string resource. */
    public static void t(Object scope, int labelId, Object icon, Object trailing, int order, Object enabled,
            Object onClick, Composer composer, int changed, int defaults) {
        u(scope, composer.string(labelId), icon, trailing, order, enabled, onClick, composer, changed, defaults);
    }

    /**
     * A sub-menu of the program's nested menu whose label is a string resource: its items are composed with the
     * menu's app.ui2.NodeTree (scope) as their receiver, as the program's menu entries take it. As in the program's
     * menu content (app.ui2.DropdownMenuContent), a sub-menu of the text of one already under the same parent joins
     * it (keeping its first icon and its first nonzero order), and a sub-menu that no entry sits in is not shown (what
     * its content shows besides entries stays).
     */
    public static void q(Object scope, int labelId, Object icon, int order, Object content, Composer composer,
            int changed, int defaults) {
        LayoutNode group = composer.emit(new LayoutNode("SubMenu").text(composer.string(labelId)).prop("icon", icon)
                .prop("order", order), content, scope);
        LayoutNode same = group.parent.children.stream().filter(node -> node != group && "SubMenu".equals(node.kind)
                && group.text.equals(node.text)).findFirst().orElse(null);
        if (same != null || group.children.stream().noneMatch(child -> "MenuItem".equals(child.kind) || "SubMenu".equals(child.kind))) {
            LayoutNode target = same != null ? same : group.parent;
            group.parent.children.remove(group);
            for (LayoutNode child : group.children) {
                child.parent = target;
                target.children.add(child);
            }
            if (same != null && !same.props.containsKey("icon")) {
                same.prop("icon", icon);
            }
            if (same != null && Integer.valueOf(0).equals(same.props.get("order"))) {
                same.prop("order", order);
            }
        }
    }

    /** A menu item (the program's app.ui2.MenuItem2: text, icons, enabled, true where the defaults mask leaves it out). */
    public static void u(Object scope, Object text, Object icon, Object trailing, Object order, Object enabled,
            Object onClick, Composer composer, int changed, int defaults) {
        Slots.emit(composer, new LayoutNode("MenuItem").text(text).prop("order", order).prop("enabled",
                (defaults & 16) == 0 && Boolean.FALSE.equals(enabled) ? false : null).handler("onClick", onClick),
                "icon", icon, "trailing", trailing);
    }

    /** A clickable item. */
    public static void h(Object content, Object text, Object onClick, Composer composer, int changed) {
        Slots.emit(composer, new LayoutNode("Item").text(text).handler("onClick", onClick), null, content);
    }

    /** An item with a label and trailing content. */
    public static void i(Object content, Object label, Object trailing, Composer composer, int changed) {
        Slots.emit(composer, new LayoutNode("Item"), null, content, "label", label, "trailing", trailing);
    }

    /**
     * An icon that opens its menu (the program's nested menu): the content is composed with the menu's
     * app.ui2.NodeTree as its receiver (the path of the open sub-menu, empty at the top, and the menu's nodes). As in
     * the program's menu content (app.ui2.DropdownMenuContent, item clicks through app.dispatch.ActionLambda 13), each
     * level's entries show sorted, and a click on an item closes the menu, then runs the item's action.
     */
    public static void w(Object icon, Object contentDescription, Object content, Composer composer, int changed) {
        composer.startReplaceableGroup(-1207442186);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Empty) {
            remembered = new Object[] {new R.f0_2(Boolean.FALSE), new app.ui2.NodeTree(s7.g_2.B, new c0.q_2())};
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        R.f0_2 expanded = (R.f0_2) ((Object[]) remembered)[0];
        Slots.emit(composer, new LayoutNode("IconButton").prop("icon", icon).prop("contentDescription",
                contentDescription).handler("onClick", (kotlin.jvm.functions.Function0<Object>) () -> {
                    expanded.setValue(Boolean.TRUE);
                    return kotlin.Unit.INSTANCE;
                }));
        kotlin.jvm.functions.Function0<Object> close = () -> {
            expanded.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        };
        if (Boolean.TRUE.equals(expanded.getValue())) {
            Slots.dismissOnBack(composer, close);
        }
        // The content declares the items and composes beside them what they open (an entry's dialog): it stays
        // composed while the menu is closed, and then only what it shows besides the items stays on screen.
        LayoutNode menu = composer.emit(new LayoutNode("DropdownMenu").handler("onDismissRequest", close), content,
                ((Object[]) remembered)[1]);
        if (Boolean.TRUE.equals(expanded.getValue())) {
            sortEntries(menu);
            closeOnClick(menu, close);
        } else {
            menu.parent.children.remove(menu);
            keepBesideItems(menu, menu.parent);
        }
    }

    /** Moves what the content shows besides its items (menu rows; a sub-menu's own content is looked into) under the target. */
    private static void keepBesideItems(LayoutNode node, LayoutNode target) {
        for (LayoutNode child : node.children) {
            if ("SubMenu".equals(child.kind)) {
                keepBesideItems(child, target);
            } else if (!"MenuItem".equals(child.kind)) {
                child.parent = target;
                target.children.add(child);
            }
        }
    }

    /**
     * Sorts the entries (items and sub-menus) of each level as the program's menu content does after merging:
     * MenuEntry.compareTo (FileManagerDialogs.compareCompletions, by order, then text) of an app.ui2.MenuGroup
     * of the entry's text and order. What the content shows besides entries keeps its place.
     */
    private static void sortEntries(LayoutNode node) {
        java.util.List<LayoutNode> entries = new java.util.ArrayList<>(node.children.stream()
                .filter(child -> "MenuItem".equals(child.kind) || "SubMenu".equals(child.kind)).toList());
        entries.sort((a, b) -> entry(a).compareTo(entry(b)));
        for (int i = 0, next = 0; i < node.children.size(); i++) {
            LayoutNode child = node.children.get(i);
            if ("MenuItem".equals(child.kind) || "SubMenu".equals(child.kind)) {
                node.children.set(i, entries.get(next++));
            }
            sortEntries(node.children.get(i));
        }
    }

    private static app.ui2.MenuGroup entry(LayoutNode node) {
        return new app.ui2.MenuGroup(String.valueOf(node.text), null, s7.g_2.B,
                node.props.get("order") instanceof Integer order ? order : 0);
    }

    /** Each menu item under the node closes the menu before its own click runs. */
    private static void closeOnClick(LayoutNode node, kotlin.jvm.functions.Function0<Object> close) {
        for (LayoutNode child : node.children) {
            Object onClick = child.handlers.get("onClick");
            if ("MenuItem".equals(child.kind) && onClick != null) {
                child.handler("onClick", (kotlin.jvm.functions.Function0<Object>) () -> {
                    close.invoke();
                    return Composer.invokeLambda(onClick);
                });
            }
            closeOnClick(child, close);
        }
    }

    /**
     * The file browser's "new" button (the program's nested menu, as w): its items (the program's
     * app.filemanager.NestedMenuContent) open the new-folder and new-file dialogs of the directory the browser
     * (app.filemanager.ExplorerState) shows, then the content (a composable of (app.ui2.NodeTree, File): the
     * services' new-file entries) gets the menu's NodeTree and that directory. flag shows the items' icons.
     * A dialog's close, which it also runs once it has made the entry, reads the shown folder again (the
     * explorer's reload, StateUpdater 17), so the new row shows.
     */
    public static void x(Object browser, Object flag, Object content, Composer composer, int changed) {
        java.io.File dir = new java.io.File(((app.filemanager.ExplorerState) browser).currentNode().getPath());
        composer.startReplaceableGroup(-1207442000);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Empty) {
            remembered = new R.f0_2[] {new R.f0_2(Boolean.FALSE), new R.f0_2(Boolean.FALSE)};
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        R.f0_2 showNewDirDialog = ((R.f0_2[]) remembered)[0];
        R.f0_2 showNewFileDialog = ((R.f0_2[]) remembered)[1];
        f7.g_2 entries = (tree, d, c, ch) -> Composer.invokeLambda(content, tree, d, c, ch);
        w(newIcon, null, new app.filemanager.NestedMenuContent((Boolean) flag, entries, dir, showNewDirDialog,
                showNewFileDialog), composer, changed);
        kotlin.jvm.functions.Function0 reload = new app.filemanager.StateUpdater((app.filemanager.ExplorerState) browser, 17);
        if (Boolean.TRUE.equals(showNewDirDialog.getValue())) {
            app.filemanager2.FileManagerDialogs.showCreateDirDialog(dir, (kotlin.jvm.functions.Function0) () -> {
                new app.ui2.StateResetAction(showNewDirDialog, 5).invoke();
                return reload.invoke();
            }, composer, 0);
        }
        if (Boolean.TRUE.equals(showNewFileDialog.getValue())) {
            app.filemanager2.FileManagerDialogs.showCreateFileDialog(dir, (kotlin.jvm.functions.Function0) () -> {
                new app.ui2.StateResetAction(showNewFileDialog, 6).invoke();
                return reload.invoke();
            }, composer, 0);
        }
    }

    private static final o0.f newIcon = new vector.VectorIcon("Filled.Add");

    /**
     * A window's body (the content box of its pane): the window's content, then its body (what its
     * extensions add) and its overlay, keyed by the window so that each window keeps its own state;
     * a group without a window shows its own content (its message, such as the Main group's "Nothing open").
     */
    public static void H(Object windowState, Object window, Object hasNavigation, Composer composer, int changed) {
        if (window instanceof app.ui.WindowContent page) {
            composer.startMovableGroup(-1797440000, page);
            page.content((R.q_2) composer, 0);
            page.body((R.q_2) composer, 0);
            page.overlay((R.q_2) composer, 0);
            composer.endGroup();
        } else if (windowState instanceof app.ui.OrderedItem group) {
            group.Content((R.q_2) composer, 0);
        }
    }

    /**
     * The pane of a group (a Scaffold): its top bar (app.ui.WindowPanelContent: the window's top bar
     * unless the fullscreen mode hides the bars, then the window switcher) and its content
     * (app.ui.ContentBoxContent: the window's body). The frame hands it all its windows; the top bar's
     * scope (app.ui.CloseScope) holds the number of the group's windows (windowState) and the fullscreen
     * mode, kept in step by the program's app.ui.UpdateWindowCountEffect, and hands a new fullscreen mode to changeFullscreenMode.
     */
    public static void I(Object theme, Object windowState, Object windows, Object window, Object fullscreenMode,
            Object title, Object navigationIcon, Object isFullscreen, Object changeCurrentWindow,
            Object changeFullscreenMode, Object onLayout, Composer composer, int changed, int defaults) {
        java.util.List<Object> groupWindows = new java.util.ArrayList<>();
        for (Object each : (java.util.List<?>) windows) {
            if (((app.ui.WindowContent) each).group == windowState) {
                groupWindows.add(each);
            }
        }
        windows = groupWindows;
        composer.startReplaceableGroup(-1340580093);
        boolean invalid = composer.changedInstance(changeFullscreenMode);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == Composer.Empty) {
            remembered = new app.ui.CloseScope((java.util.List) windows, (app.ui.ForwardingLambda) fullscreenMode,
                    (functions.Function1) changeFullscreenMode);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        app.ui.CloseScope scope = (app.ui.CloseScope) remembered;
        R.r_2.f(((java.util.List) windows).size(), fullscreenMode, new app.ui.UpdateWindowCountEffect(scope,
                (java.util.List) windows, (app.ui.ForwardingLambda) fullscreenMode, null), composer);
        app.ui.WindowPanelContent topBar = new app.ui.WindowPanelContent((app.ui.ForwardingLambda) fullscreenMode, scope,
                (app.ui.WindowContent) window, (String) title, (functions.Function2) navigationIcon,
                (java.util.List) windows, (app.ui.WindowEntry) theme, (functions.Function1) changeCurrentWindow);
        app.ui.ContentBoxContent content = new app.ui.ContentBoxContent((app.ui.OrderedItem) windowState,
                (app.ui.WindowContent) window, Boolean.TRUE.equals(isFullscreen));
        composer.emit(new LayoutNode("Scaffold"), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            composer.emit(new LayoutNode("topBar"), topBar);
            content.invoke(new foundation.ContentPadding(0f, 0f, 0f, 0f), composer, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * The window switcher (a ScrollableTabRow): the tabs (app.ui.ScreenLambda 0: one tab per window of the shown
     * window's group, titled with the window's title, a click runs changeCurrentWindow), then the indicator under
     * the shown one (app.ui.TabIndicatorContent, in the theme's colour). Nothing is measured: the tab positions
     * are empty.
     */
    public static void J(Object theme, Object windows, Object window, Object changeCurrentWindow, Composer composer,
            int changed) {
        java.util.List<Object> tabs = new java.util.ArrayList<>();
        java.util.List<Object> positions = new java.util.ArrayList<>();
        for (Object each : (java.util.List<?>) windows) {
            if (((app.ui.WindowContent) each).group == ((app.ui.WindowContent) window).group) {
                tabs.add(each);
                positions.add(new app.fling.TabPosition(0f, 0f, 0f));
            }
        }
        int selected = tabs.indexOf(window);
        app.ui.ScreenLambda row = new app.ui.ScreenLambda(tabs, window, theme, changeCurrentWindow, 0);
        app.ui.TabIndicatorContent indicator = new app.ui.TabIndicatorContent(selected, (app.ui.WindowEntry) theme);
        composer.emit(new LayoutNode("ScrollableTabRow").prop("selectedTabIndex", selected),
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                    row.invoke(composer, 0);
                    indicator.invoke(positions, composer, 0);
                    return kotlin.Unit.INSTANCE;
                });
    }

    /**
     * A group's top bar (WindowTopBar, on the pane's app.ui.CloseScope): the window's own top app bar
     * (WindowContent.topAppBar: its title, the frame's navigation icon (an empty one where the pane has
     * none: the panes beside the first), its actions followed by the
     * frame's actions for the window, app.ui.ComposeContentLambda 0: the fullscreen toggle and the
     * close icon); without a window, a top app bar with the frame's title and navigation icon.
     */
    public static void K(Object state, Object window, Object title, Object navigationIcon, Composer composer,
            int changed) {
        if (window instanceof app.ui.WindowContent page) {
            app.ui.CloseScope scope = (app.ui.CloseScope) state;
            page.topAppBar(scope, navigationIcon == null ? (f7.e_2) (c, ch) -> kotlin.Unit.INSTANCE : (f7.e_2) navigationIcon, Z.f.b(composer, 1412540934,
                    new app.ui.ComposeContentLambda(page, 0, scope)), (R.q_2) composer, 0);
        } else {
            Slots.emit(composer, new LayoutNode("TopAppBar"), "title", title, "navigationIcon", navigationIcon);
        }
    }

    /** SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, modifier): drawn by the renderer, not rebuilt. */
    public static void D(Object offsetProvider, boolean isStartHandle, S0.h_2 direction, boolean handlesCrossed,
            Object modifier, androidx.compose.runtime.Composer composer, int changed) {
    }

    /** CoroutineContext.plus (the shrinker put it in this class too): the two contexts combined. */
    public static kotlin.coroutines.CoroutineContext i0(kotlin.coroutines.CoroutineContext context,
            kotlin.coroutines.CoroutineContext other) {
        return context.plus(other);
    }

    /** Deferred.asListenableFuture (androidx.privacysandbox; the shrinker put it in this class too). */
    public static future.ResultFuture M(kotlinx.coroutines.Deferred deferred) {
        return future.ResultFuture.of(deferred);
    }
}

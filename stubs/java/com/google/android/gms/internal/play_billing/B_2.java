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
    public static void t(Object scope, int labelId, Object icon, Object trailing, int order, Object checked,
            Object onClick, Composer composer, int changed, int defaults) {
        u(scope, composer.string(labelId), icon, trailing, order, checked, onClick, composer, changed, defaults);
    }

    /**
     * A sub-menu of the program's nested menu whose label is a string resource: its items are composed with the
     * menu's app.ui2.NodeTree (scope) as their receiver, as the program's menu entries take it.
     */
    public static void q(Object scope, int labelId, Object icon, int order, Object content, Composer composer,
            int changed, int defaults) {
        composer.emit(new LayoutNode("SubMenu").text(composer.string(labelId)).prop("icon", icon), content, scope);
    }

    /** A menu item. */
    public static void u(Object scope, Object text, Object icon, Object trailing, Object order, Object checked,
            Object onClick, Composer composer, int changed, int defaults) {
        Slots.emit(composer, new LayoutNode("MenuItem").text(text).prop("order", order).prop("checked",
                checked).handler("onClick", onClick), "icon", icon, "trailing", trailing);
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
     * An icon that opens its menu (the program's nested menu): while open, the content is composed with the menu's
     * app.ui2.NodeTree as its receiver (the path of the open sub-menu, empty at the top, and the menu's nodes).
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
        if (Boolean.TRUE.equals(expanded.getValue())) {
            composer.emit(new LayoutNode("DropdownMenu").handler("onDismissRequest",
                    (kotlin.jvm.functions.Function0<Object>) () -> {
                        expanded.setValue(Boolean.FALSE);
                        return kotlin.Unit.INSTANCE;
                    }), content, ((Object[]) remembered)[1]);
        }
    }

    /** A panel of a window. */
    public static void x(Object browser, Object flag, Object content, Composer composer, int changed) {
        Slots.emit(composer, new LayoutNode("Panel").prop("browser", browser), null, content);
    }

    /** The frame of a window. */
    public static void H(Object windowState, Object window, Object hasNavigation, Composer composer, int changed) {
        Slots.emit(composer, new LayoutNode("WindowFrame").prop("window", window).prop("hasNavigation", hasNavigation));
    }

    /** The app's frame: title bar, the windows and the current one. */
    public static void I(Object theme, Object windowState, Object windows, Object window, Object fullscreenMode,
            Object title, Object navigationIcon, Object isFullscreen, Object changeCurrentWindow,
            Object changeFullscreenMode, Object onLayout, Composer composer, int changed, int defaults) {
        Slots.emit(composer, new LayoutNode("AppFrame").prop("window", window).prop("isFullscreen",
                isFullscreen).handler("changeCurrentWindow", changeCurrentWindow).handler("changeFullscreenMode",
                changeFullscreenMode).handler("onLayout", onLayout), "title", title, "navigationIcon",
                navigationIcon);
    }

    /** The window switcher. */
    public static void J(Object theme, Object windows, Object window, Object changeCurrentWindow, Composer composer,
            int changed) {
        Slots.emit(composer, new LayoutNode("WindowSwitcher").prop("window", window).handler("changeCurrentWindow",
                changeCurrentWindow));
    }

    /** A window's pane with its title bar. */
    public static void K(Object state, Object window, Object title, Object navigationIcon, Composer composer,
            int changed) {
        Slots.emit(composer, new LayoutNode("WindowPane").prop("window", window), "title", title, "navigationIcon",
                navigationIcon);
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

// Support for the stand-ins of material3 widgets (Compose for Android is not served): adds a widget's
// node and composes its slot lambdas (content, title, icons, buttons ...) inside it; while a dialog or a menu
// is shown, Back dismisses it, as its own window does on a device.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.node.LayoutNode;

import java.lang.reflect.Method;

public final class Slots {
    private Slots() {
    }

    /**
     * Adds the node under the current one; inside it composes each (name, lambda) pair: a named slot
     * becomes a child node of that kind holding what the lambda shows, a null name composes the
     * lambda straight into the node. Null lambdas are left out; a string or an icon given for a slot
     * shows as a Text or an Icon node. A lambda that takes a scope receiver gets the
     * ColumnScope or RowScope instance (see scopeOf).
     */
    public static LayoutNode emit(Composer composer, LayoutNode node, Object... slots) {
        boolean any = false;
        for (int i = 1; i < slots.length; i += 2) {
            any |= slots[i] != null;
        }
        if (!any) {
            return composer.emit(node, null);
        }
        return composer.emit(node, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
            for (int i = 0; i + 1 < slots.length; i += 2) {
                slot(composer, node, (String) slots[i], slots[i + 1]);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * While a dialog or a menu is shown, Back dismisses it, as its own window does on a device (Dialog and Popup,
     * dismissOnBackPress): here both draw into the activity's screen, so a BackHandler (buttons.ButtonKt.a), added
     * after the screen's own, calls onDismissRequest, and the screen's other back handlers don't get the press.
     * Content composed for no activity (no view) has no Back key.
     */
    public static void dismissOnBack(Composer composer, Object onDismissRequest) {
        if (composer.consume(platform.AndroidLocals.LocalView) == null) {
            return;
        }
        composer.startReplaceableGroup(-1210738105);
        buttons.ButtonKt.a(true, onDismissRequest, composer, 0, 1);
        composer.endReplaceableGroup();
    }

    private static void slot(Composer composer, LayoutNode node, String name, Object content) {
        if (content == null) {
            return;
        }
        if (content instanceof CharSequence || content instanceof o0.f) {
            LayoutNode shown = content instanceof o0.f icon
                    ? new LayoutNode("Icon").prop("icon", icon.name) : new LayoutNode("Text").text(content);
            if (name != null) {
                LayoutNode named = new LayoutNode(name);
                named.children.add(shown);
                shown = named;
            }
            composer.emit(shown, null);
            return;
        }
        Object[] args = takesScope(content, "actions".equals(name) || name == null && node.kind.contains("Card"))
                ? new Object[] {scopeOf(node)} : new Object[0];
        if (name != null) {
            composer.emit(new LayoutNode(name), content, args);
            return;
        }
        Object[] all = new Object[args.length + 2];
        System.arraycopy(args, 0, all, 0, args.length);
        all[args.length] = composer;
        all[args.length + 1] = 0;
        Composer.invokeLambda(content, all);
    }

    /** The receiver a widget's slot lambda gets: ColumnScope inside cards, menus, drawers and sheets, else RowScope. */
    private static Object scopeOf(LayoutNode node) {
        String kind = node.kind;
        return kind.contains("Card") || kind.contains("Column") || kind.contains("Menu") || kind.contains("Drawer")
                || kind.contains("Sheet") ? B.w_2.a : B.b0_2.a;
    }

    /**
     * Whether the lambda takes three arguments (scope, composer, changed) rather than two. A class with both
     * forms (a content lambda merged with a restart block, as app.browser.BrowserScreens) takes the scope in a
     * slot whose library type always has a receiver (scoped: a card's content, an app bar's actions).
     */
    private static boolean takesScope(Object function, boolean scoped) {
        Object f = function instanceof ComposableLambdaImpl l ? l.function : function;
        boolean two = false;
        boolean three = false;
        for (Method m : f.getClass().getMethods()) {
            if (m.getDeclaringClass() == Object.class || java.lang.reflect.Modifier.isStatic(m.getModifiers())) {
                continue;
            }
            two |= m.getParameterCount() == 2;
            three |= m.getParameterCount() == 3;
        }
        return three && (!two || scoped);
    }
}

package app.dialogs;

import java.io.File;

/**
 * The dialogs of the project panel: opening a project (with the choice to open its default files),
 * picking one of the known projects, and removing a project from the list.
 */
public final class Items {
    private Items() {
    }

    /**
     * Opens the project named name: Open runs onConfirm; the answer goes to onChange (the panel's
     * app.dispatch.SwitchLambda 17: true after Open, false when dismissed, which cancels), which takes
     * the dialog away. The check box shows details.
     */
    public static void titledItem(String name, boolean details, kotlin.jvm.functions.Function0 onConfirm, f7.c_2 onChange, R.q_2 composer,
            int changed) {
        f7.e_2 text = (c, ch) -> {
            androidx.compose.material3.Slots.emit((R.q_2) c, new androidx.compose.ui.node.LayoutNode("Row"), null,
                    (f7.e_2) (c2, ch2) -> {
                        P.i0_2.a(Boolean.valueOf(details), null, null, null, null, null, (R.q_2) c2, 0);
                        return kotlin.Unit.INSTANCE;
                    }, null, "Open default files");
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0 open = () -> {
            onConfirm.invoke();
            return onChange.l(Boolean.TRUE);
        };
        P.F_2.a((kotlin.jvm.functions.Function0) () -> onChange.l(Boolean.FALSE), button(open, P7.l_2.O(composer, 2131886190)), null, null, null,
                name, text, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 0, 0, 0);
    }

    /** Picks one of the known projects (files, under root): a click passes the project to onPick. */
    public static void linkedItem(java.util.List files, File root, f7.c_2 onPick, kotlin.jvm.functions.Function0 onDismiss, R.q_2 composer,
            int changed) {
        f7.e_2 list = (c, ch) -> {
            for (Object project : files) {
                File file = (File) project;
                String label = root != null && file.getPath().startsWith(root.getPath() + File.separator)
                        ? file.getPath().substring(root.getPath().length() + 1) : file.getPath();
                P.s0_2.a((kotlin.jvm.functions.Function0) () -> onPick.l(file), null, true, null, null, null, null, null, null, label,
                        (R.q_2) c, 805306368, 510);
            }
            return kotlin.Unit.INSTANCE;
        };
        P.F_2.a(onDismiss, button(onDismiss, P7.l_2.O(composer, 2131886126)), null, null, null, "Projects", list, null,
                0L, 0L, 0L, 0L, 0.0f, null, composer, 0, 0, 0);
        R.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new app.ui.ScreenContentLambda(files, root, onPick, (kotlin.Function) onDismiss, changed, 16);
        }
    }

    /** Asks whether to remove project from the list: Remove (onConfirm, then onDismiss takes the dialog away) or Cancel (onDismiss). */
    public static void actionItem(File project, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss, R.q_2 composer, int changed) {
        kotlin.jvm.functions.Function0 remove = () -> {
            onConfirm.invoke();
            return onDismiss.invoke();
        };
        P.F_2.a(onDismiss, button(remove, "Remove"), null, button(onDismiss, P7.l_2.O(composer, 2131886124)), null, project.getName(),
                "Remove this project from the list? Its files stay on the device.", null, 0L, 0L, 0L, 0L, 0.0f, null,
                composer, 0, 0, 0);
        R.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new app.ui.ScreenLambda2(project, onConfirm, onDismiss, changed, 25);
        }
    }

    /** A dialog button (a text button showing label). */
    private static f7.e_2 button(kotlin.jvm.functions.Function0 onClick, String label) {
        return (c, ch) -> {
            P.s0_2.a(onClick, null, true, null, null, null, null, null, null, label, (R.q_2) c, 805306368, 510);
            return kotlin.Unit.INSTANCE;
        };
    }
}

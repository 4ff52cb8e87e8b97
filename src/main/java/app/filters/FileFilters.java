package app.filters;

import app.filemanager.FileEntry;
import app.filemanager.FileScope;

import vector.ImageVector;

/**
 * File filter helpers of the file manager.
 */
public final class FileFilters {
    private FileFilters() {
    }

    /** Whether node is of the kind scope admits: a file, a directory, or either. */
    public static boolean matches(FileScope scope, FileEntry node) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(node, "node");
        switch (scope) {
            case FILE:
                return !node.isDirectory();
            case DIR:
                return node.isDirectory();
            default:
                return true;
        }
    }

    /** Whether scope admits node (matches). */
    public static boolean contains(FileScope scope, FileEntry node) {
        return matches(scope, node);
    }

    /** The restart icon (the terminal's Restart action), Icons.Filled.Refresh. */
    public static final ImageVector getIcon() {
        return app.filemanager2.FileManagerDialogs.getIcon();
    }
    /**
     * A clickable list row: the title as headline, the subtitle (may be null) below it and the icon
     * (may be null) in front (ScreenContentLambda kind 6 restarts it).
     */
    public static final void textItem(String title, String subtitle, f7.e_2 icon, kotlin.jvm.functions.Function0 onClick, R.q_2 composer, int changed) {
        f7.e_2 headline = (c, flags) -> {
            P.f3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (R.q_2) c, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        };
        f7.e_2 supporting = subtitle == null ? null : (c, flags) -> {
            P.f3_2.b(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (R.q_2) c, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        };
        Q3.a_2.i(headline, androidx.compose.foundation.a_2.e(e0.m_2.b, onClick), icon, supporting, null, null, null, composer, 0, 116);
    }

    /**
     * A clickable list row of composable slots: title as headline, supporting (may be null) below
     * it and leading (may be null) in front (ScreenContentLambda kind 7 restarts it).
     */
    public static final void slotItem(Z.a_2 title, f7.e_2 supporting, f7.e_2 leading, kotlin.jvm.functions.Function0 onClick, R.q_2 composer, int changed) {
        Q3.a_2.i(title, androidx.compose.foundation.a_2.e(e0.m_2.b, onClick), leading, supporting, null, null, null, composer, 0, 116);
    }
}

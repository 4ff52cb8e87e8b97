// Stand-in for kotlin.comparisons.compareValues on two booleans (as R8 left it) under the name the decompiled
// code uses. The shrinker merged two more pieces into this name: the default shared preferences of a context
// (androidx.preference, done by R4.a_2) and the program's dialog-field validation (hasErrors); also material-icons' Icons.Filled.Stop
// (getIcon, built with the vector stand-ins); and the program's choice of how a picked explorer node is opened
// (scanModeFor).
package app.archive;

public final class ArchiveSearch {
    private ArchiveSearch() {
    }

    /** false sorts before true. */
    public static int compareBooleans(boolean first, boolean second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }

    /** The default shared preferences of a context. */
    public static android.content.SharedPreferences preferences(android.content.Context context) {
        return R4.a_2.L(context);
    }

    /**
     * Runs the checks on their fields' values; the first check that refuses a field's value puts its message on
     * the field, and that field's later checks are skipped. True when any check refused.
     */
    public static boolean hasErrors(android.content.Context context, app.ui2.FieldCheck... checks) {
        java.util.Set<app.ui2.StateHolder> refused = new java.util.HashSet<>();
        for (app.ui2.FieldCheck check : checks) {
            if (!refused.contains(check.field) && !Boolean.TRUE.equals(check.check.invoke(check.field.getValueState()))) {
                check.field.setMessage(context.getString(check.errorMessage));
                refused.add(check.field);
            }
        }
        return !refused.isEmpty();
    }

    /**
     * How a picked explorer node is opened: a folder at once (FAST); a file on disk is loaded first, off the
     * main thread, as an archive when its entries can be listed, else as a document (SLOW, see
     * app.filemanager.SaveNodeAction); anything else, such as an entry of a loaded archive, as it is (NONE).
     */
    public static app.filemanager.ScanMode scanModeFor(app.filemanager.FileEntry node) {
        if (node.isDirectory()) {
            return app.filemanager.ScanMode.FAST;
        }
        return node instanceof app.filemanager.FileNode ? app.filemanager.ScanMode.SLOW : app.filemanager.ScanMode.NONE;
    }

    private static vector.ImageVector stopIcon;

    /** Icons.Filled.Stop (the terminal's Stop action), built once and cached. */
    public static vector.ImageVector getIcon() {
        if (stopIcon != null) {
            return stopIcon;
        }
        vector.ImageVectorBuilder builder = new vector.ImageVectorBuilder("Filled.Stop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        runtime.PathBuilder path = new runtime.PathBuilder(1);
        path.moveTo(6.0f, 6.0f);
        path.horizontalLineToRelative(12.0f);
        path.verticalLineToRelative(12.0f);
        path.horizontalLineTo(6.0f);
        path.close();
        vector.ImageVectorBuilder.addPath(builder, path.nodes, new graphics.SolidColor(graphics.Color.DEFAULT_COLOR));
        return stopIcon = builder.build();
    }
}

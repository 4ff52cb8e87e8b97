package app.filters;

import app.filemanager.FileEntry;
import app.filemanager.FileScope;

import graphics.Color;
import graphics.SolidColor;

import runtime.PathBuilder;

import vector.ImageVector;
import vector.ImageVectorBuilder;

/**
 * File filter helpers of the file manager.
 */
public final class FileFilters {
    public static ImageVector stopIcon;

    private FileFilters() {
    }

    /** Whether node is of the kind scope admits: a file, a directory, or either. */
    public static boolean matches(FileScope scope, FileEntry node) {
        g7.j_2.f("scope", scope);
        g7.j_2.f("node", node);
        switch (scope) {
            case FILE:
                return !node.isDirectory();
            case DIR:
                return node.isDirectory();
            default:
                return true;
        }
    }

    /** The stop icon (the terminal's stop action): built once and cached. */
    public static final ImageVector getIcon() {
        ImageVector imageVector = stopIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Stop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        PathBuilder pathBuilder = new PathBuilder(1);
        pathBuilder.moveTo(6.0f, 6.0f);
        pathBuilder.horizontalLineToRelative(12.0f);
        pathBuilder.verticalLineToRelative(12.0f);
        pathBuilder.horizontalLineTo(6.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, new SolidColor(Color.DEFAULT_COLOR));
        return stopIcon = builder.build();
    }
}

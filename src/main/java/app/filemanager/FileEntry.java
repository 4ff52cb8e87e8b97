/*
 * Abstract view of a file-system entry: subclasses supply its name, path, size, timestamp, parent,
 * stream and source, and getExtension derives the extension from getName.
 */
package app.filemanager;

import java.io.InputStream;

public abstract class FileEntry {
    /**
     * Directories always get an empty string. For a file, the extension starts one position past
     * the index that p7.j_2.I returns for "." in the name; a result of -1 also gives an empty
     * string.
     */
    public final String getExtension() {
        boolean directory = isDirectory();
        String extension = "";
        if (!directory) {
            String name = getName();
            // Reading the field makes sure ByteUnits is initialized.
            int defaultValue = ByteUnits.DEFAULT_VALUE;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
            int dotIndex = p7.j_2.I(6, name, ".");
            if (dotIndex != -1) {
                dotIndex++;
                extension = name.substring(dotIndex);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(extension, "substring(...)");
            }
        }
        return extension;
    }

    public abstract Object getSource();

    public abstract InputStream openStream();

    public abstract long getSize();

    public abstract String getName();

    public abstract FileEntry getParent();

    public abstract long getLastModified();

    public abstract String getPath();

    public abstract boolean isDirectory();
}

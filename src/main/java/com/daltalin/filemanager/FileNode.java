/*
 * Wraps a java.io.File as a tree node for the file manager. Name, path, type, size, permissions
 * and modification time are read from the file on each call, not stored. getChildren builds
 * children fresh from the directory listing every time. The parent is either the one set
 * explicitly or a new node made from the file's parent path. Creating, renaming and deleting act
 * directly on the file system, and size and deletion go through the file manager's companion
 * helpers.
 */
package com.daltalin.filemanager;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TreeNode;

public final class FileNode extends PathNode implements Serializable {

    public static final long serialVersionUID = 3L;

    public final File file;
    /**
     * Optional explicit parent; when it is null, getParent_2 derives one from the path. Nodes made
     * by getChildren leave it unset.
     */
    public PathNode parent;

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    @Override
    public List<PathNode> getChildren() {
        List<PathNode> ret;
        int i;
        FileNode fileNode;

        if (this.isDirectory()) {
            File[] files = (this.getFile()).listFiles();

            // listFiles gives null when the directory cannot be listed, and that case yields an
            // empty list instead of an exception.
            if (files != null) {
                i = 0;
                ret = new ArrayList(files.length);

                while (i < files.length) {
                    File it = files[i];
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    // Each child is a new node with no parent set, so its parent is later rebuilt
                    // from its path as a separate object from this one.
                    fileNode = new FileNode(it);
                    ret.add(fileNode);
                    ++i;
                }
            } else {
                ret = CollectionsKt.emptyList();
            }
        } else {
            // A non-directory falls back to the base class's children.
            ret = super.getChildren();
        }

        return ret;
    }

    @Override
    public File getFile() {
        return this.file;
    }

    @Override
    public TreeNode getParent() {
        return getParent_2();
    }

    @Override
    public PathNode getParent_2() {
        PathNode parent = this.parent;
        if (parent != null) {
            return parent;
        } else {
            // A single-name relative path such as 'a.txt' has no parent file, so the result is
            // null; '/sdcard/a.txt' yields a new node for '/sdcard'.
            File parentFile = (this.getFile()).getParentFile();
            return parentFile != null ? (FileNode) (new FileNode(parentFile)) : null;
        }
    }

    @Override
    public boolean hasChildren() {
        // Lists the whole directory on each call just to test for emptiness, so an unreadable
        // directory reports no children.
        return !this.getChildren().isEmpty();
    }

    @Override
    public String getName() {
        String it = this.getFile().getName();
        Intrinsics.checkNotNullExpressionValue(it, "file.name");
        return it;
    }


    @Override
    public String getPath() {
        String it = this.getFile().getPath();
        Intrinsics.checkNotNullExpressionValue(it, "file.path");
        return it;
    }


    @Override
    public boolean isFile() {
        return this.getFile().isFile();
    }


    @Override
    public boolean isDirectory() {
        return this.getFile().isDirectory();
    }

    public final boolean getExists() {
        return this.getFile().exists();
    }

    public final boolean isExecutable() {
        return this.getFile().canExecute();
    }

    public final boolean isReadable() {
        return this.getFile().canRead();
    }

    public final boolean isWritable() {
        return this.getFile().canWrite();
    }

    @Override
    public InputStream getInputStream() {
        FileInputStream stream;
        try {
            stream = new FileInputStream(this.getFile());
        } catch (Exception e) {
            e.printStackTrace();
            // A failure to open, such as a missing file, is printed and returned as null, so
            // callers must check the result.
            stream = null;
        }

        return stream;
    }

    public void setParent(PathNode p) {
        this.parent = p;
    }

    @Override
    public long getSize() {
        return FileManager.Companion.getSize(this.getFile());
    }

    @Override
    public int getIconColor() {
        // Returns a fixed color when this path string equals the file manager's highlighted path;
        // otherwise it returns the base color.
        return Intrinsics.areEqual(this.getPath(), FileManager.Companion.getHighlightedPath()) ? -16777216 : super.getIconColor();
    }

    @Override
    public long getLastModified() {
        return this.getFile().lastModified();
    }

    @Override
    public PathNode addFile(String name) {
        try {
            Intrinsics.checkNotNullParameter(name, "name");
            File child = new File(this.getFile(), name);
            // createNewFile returns false when the name already exists, which gives null; an
            // IOException passes out unchecked through rethrow.
            return child.createNewFile() ? (PathNode) (new FileNode(child)) : null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    @Override
    public PathNode addDirectory(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        File child = new File(this.getFile(), name);
        // mkdir creates only the last level, so a missing parent or an existing entry gives null.
        return child.mkdir() ? (PathNode) (new FileNode(child)) : null;
    }

    public final boolean renameTo(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        // file is final, so after a successful rename this node still points at the old path; a
        // new node is needed for the new location.
        return this.getFile().renameTo(file);
    }


    @Override
    public boolean delete() {
        return FileManager.Companion.delete(this.getFile());
    }

    public FileNode(File file) {

        super();
        Intrinsics.checkNotNullParameter(file, "file");

        this.file = file;
    }

    public FileNode(String path) {
        this(new File(path));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because the return type is RuntimeException, a caller can write throw rethrow(t); the
        // method itself never returns normally.
        throw (T) thrown;
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

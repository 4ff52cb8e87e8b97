package app.document;

import java.io.InputStream;

import app.filemanager.FileEntry;
import app.filemanager.FileNode;

/**
 * A file that is no archive but can be read, loaded to be opened as a document. It stands for the
 * same file as its node: every property is the node's, and it has no children.
 */
public final class Document extends FileEntry {
    public final FileNode node;

    public Document(FileNode node) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(node, "node");
        this.node = node;
    }

    @Override
    public Object getSource() {
        return node.getSource();
    }

    @Override
    public InputStream openStream() {
        return node.openStream();
    }

    @Override
    public long getSize() {
        return node.getSize();
    }

    @Override
    public String getName() {
        return node.getName();
    }

    @Override
    public FileEntry getParent() {
        return node.getParent();
    }

    @Override
    public long getLastModified() {
        return node.getLastModified();
    }

    @Override
    public String getPath() {
        return node.getPath();
    }

    @Override
    public boolean isDirectory() {
        return false;
    }

    @Override
    public String toString() {
        return "Document(node=" + node + ')';
    }
}

package app.modes;

import java.util.Collection;

import app.filemanager.FileEntry;
import app.filemanager.FileScope;

/**
 * The file manager's selection mode: which kind of node may be picked, and how picking one node or
 * several changes the selection, a set of paths. NormalMode and the AbstractNode modes extend it.
 */
public abstract class ProductParamsBuilder {

    public abstract FileScope scope();

    /** Returns the selection after picking node; modes return the same set when node is refused. */
    public abstract r7.d_2 selectNode(FileEntry node, r7.d_2 selection);

    /** Returns the selection after picking the FileEntry values in nodes. */
    public abstract r7.d_2 selectNodes(Collection nodes, r7.d_2 selection);
}

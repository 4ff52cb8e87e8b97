package app.filemanager;

import app.modes.ProductParamsBuilder;

/**
 * A selection mode (picking one or several files); a file picked in it is selected, not opened.
 */
public abstract class AbstractNode extends ProductParamsBuilder {
    /** The kind of node the mode picks (scope). */
    public final FileScope root() {
        return scope();
    }

    /** The selection after node is picked (selectNode). */
    public final r7.d_2 open(FileEntry node, r7.d_2 selection) {
        return selectNode(node, selection);
    }
}

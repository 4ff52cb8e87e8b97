/*
 * A two-argument block, run with a completion, that swaps the selected node in a CategoryTree for
 * one built by a new factory function. If the factory is already the current selection, it does
 * nothing. Otherwise it finds the selected node's position by identity and builds a replacement
 * from the tree's path. It copies the old node's salt onto the replacement, then updates the
 * selected-node state, the list entry and the current selection, in that order. If the selected
 * node is not in the list, nothing changes.
 */
package app.ui2;

import java.util.Iterator;

public final class MoveCategoryAction extends Y6.i implements f7.e_2 {
    public final f7.c_2 newCategory;
    public final CategoryTree tree;
    public final R.X_2 currentSelection;
    public final R.X_2 selectedNode;

    public MoveCategoryAction(f7.c_2 newCategory, CategoryTree tree, R.X_2 currentSelection, R.X_2 selectedNode, W6.d_2 completion) {
        super(2, completion);
        this.newCategory = newCategory;
        this.tree = tree;
        this.currentSelection = currentSelection;
        this.selectedNode = selectedNode;
    }

    @Override
    public final W6.d_2 b(W6.d_2 completion, Object value) {
        R.X_2 currentSelection = this.currentSelection;
        R.X_2 selectedNode = this.selectedNode;
        return new MoveCategoryAction(newCategory, tree, currentSelection, selectedNode, completion);
    }

    @Override
    public final Object h(Object p1, Object p2) {
        x7.y_2 scope = (x7.y_2)p1;
        W6.d_2 completion = (W6.d_2)p2;
        // h binds a fresh instance to the given completion and runs v on it with Unit, so each
        // call works on its own copy.
        return ((MoveCategoryAction) b(completion, scope)).v(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object v(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        R.X_2 currentSelection = this.currentSelection;
        f7.c_2 value = (f7.c_2)currentSelection.getValue();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        f7.c_2 nextSelection = newCategory;
        // Compares the function objects by reference. Choosing the factory that is already
        // selected is a no-op.
        if (nextSelection == value)
            return unit;

        CategoryTree tree = this.tree;
        Iterator iterator = tree.nodes.iterator();
        int index = 0;
        R.X_2 snapshotState;
        boolean found;

        while (true) {
            found = iterator.hasNext();
            snapshotState = selectedNode;
            if (!found) {
                index = -1;
                break;
            }

            // Matches by reference, so an equal but distinct node does not count. A match on the
            // third element leaves index at 2.
            if ((OrderedItem)iterator.next() == (OrderedItem)snapshotState.getValue())
                break;

            index++;
        }

        if (index != -1) {
            OrderedItem node = (OrderedItem)nextSelection.l(tree.path);
            // Runs before the state and list are updated, so readers of either see the replacement
            // already carrying the old salt.
            node.salt = ((OrderedItem)snapshotState.getValue()).salt;
            snapshotState.setValue(node);
            tree.nodes.set(index, node);
            // The selection changes only after a successful replacement. On a miss the old
            // selection stays, and a later run tries again.
            currentSelection.setValue(nextSelection);
        }

        return unit;
    }
}

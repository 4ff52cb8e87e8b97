/*
 * Function0 whose invoke acts on one node of an ExplorerState, chosen by kind. Kind 0 writes the
 * node's File to state.pendingNode and then clears the selection. Any other kind passes
 * updateNode(store, node, cont) together with store.scope to x7.A_2.r.
 */
package app.filemanager;

import app.filemanager.ExplorerStore;
import java.io.File;

public final class StateAction
        implements kotlin.jvm.functions.Function0 {
    public final ExplorerState state;

    public final FileEntry node;

    public StateAction(ExplorerState state, FileEntry node, int kind) {
        this.kind = kind;
        this.state = state;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        // kind 0 opens the node's file, any other kind reloads the node
        if (kind == 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
            // node must be a FileNode here or the cast throws ClassCastException, and this branch
            // does not null-check node.
            File file = ((FileNode) node).getFile();
            state.pendingNode.setValue(file);
            state.clearSelection();
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(node, "$node");
            ExplorerStore store = state.store;
            kotlin.jvm.functions.Function2 updateNode = (scope, cont) -> app.selection.UpdateNodeContinuationKt.updateNode(store, node, (kotlin.coroutines.Continuation) cont);
            x7.A_2.r(
                    (C7.e_2) store.scope,
                    null,
                    null,
                    updateNode,
                    3
            );
        }

        return kotlin.Unit.INSTANCE;
    }

    /**
     * Declared after invoke but assigned first in the constructor; it only selects the branch.
     */
    public final int kind;
}

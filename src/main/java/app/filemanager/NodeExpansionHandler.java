/*
 * Reacts to a Boolean toggle for one entry in one of two ways, fixed by which constructor built
 * it. Built from (state, entry), it launches addNode on true or removeNode on false as a coroutine
 * in the store's scope, without waiting for it. Built from (entry, state), it adds the entry to
 * the selection state or drops it from it. That second path acts only for FileNode entries and
 * only while the clipboard holds nothing.
 */
package app.filemanager;

import kotlin.jvm.internal.Intrinsics;
import app.filemanager.ExplorerStore;
import compose.MutableState;
import coroutines.CoroutineBuilders;
import kotlin.coroutines.CoroutineContext;
import functions.Function1;
import kotlin.Unit;



public final class NodeExpansionHandler implements functions.Action1 {
    public final int caseIndex;
    public final ExplorerState state;

    public final FileEntry node;


    /**
     * Argument order picks the behavior: state first gives caseIndex 0, the tree add/remove path.
     */
    public NodeExpansionHandler(ExplorerState state, FileEntry fileEntry) {
        caseIndex = 0;
        this.state = state;
        this.node = fileEntry;
    }
    /**
     * Entry first gives caseIndex 1, handled by the default branch that edits the selection.
     */
    public NodeExpansionHandler( FileEntry fileEntry,ExplorerState state) {
        caseIndex = 1;
        this.node = fileEntry;
        this.state = state;
    }
    @Override
    public Object invoke(Object obj) {
        boolean isExpanding = ((Boolean) obj).booleanValue();
        switch (caseIndex){
            case 0:
                ExplorerState $state = this.state;
                Intrinsics.checkNotNullParameter($state, "$state");
                FileEntry $node = this.node;
                Intrinsics.checkNotNullParameter($node, "$node");
                ExplorerStore store = $state.store;
                if (isExpanding) {
                    // getClass is called only for its null check: a null store throws
                    // NullPointerException here.
                    store.getClass();
                     // The lambda captures store and node, so the add runs on store.scope and need
                     // not have finished when invoke returns.
                     kotlin.jvm.functions.Function2 block = (scope, cont) -> app.selection.AddNodeContinuationKt.addNode(store, $node, (kotlin.coroutines.Continuation) cont);
                    CoroutineBuilders.launch(store.scope, null, null, block, 3);
                } else {
                    store.getClass();
                     kotlin.jvm.functions.Function2 block2 = (scope, cont) -> app.selection.RemoveNodeContinuationKt.removeNode(store, $node, (kotlin.coroutines.Continuation) cont);
                    CoroutineBuilders.launch(store.scope, null, null, block2, 3);
                }
                return Unit.INSTANCE;
            default:
                FileEntry $node2 = this.node;
                Intrinsics.checkNotNullParameter($node2, "$node");
                ExplorerState $state2 = this.state;
                Intrinsics.checkNotNullParameter($state2, "$state");
                // With anything on the clipboard, or for entry types other than FileNode, the
                // toggle is ignored and the selection stays as it was.
                if (($node2 instanceof FileNode) && $state2.clipboard.getValue() == null) {
                    MutableState mutableState = $state2.selection;
                    if (isExpanding) {
                        // The new selection is computed from the current one and written back in a
                        // single setValue.
                        mutableState.setValue($state2.storage.selectNode($node2, $state2.getSelection()));
                    } else {
                        r7.d_2 selection = $state2.getSelection();
                        String path = $node2.getPath();
                        // The current selection's p, called with the entry's path, supplies the
                        // replacement value.
                        mutableState.setValue(((v7.c_2) selection).p(path));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

package app.filemanager;

import app.collections.Intrinsics;
import app.holder2.FilterState;
import app.selection.AddNodeContinuation;
import app.selection.RemoveNodeContinuation;
import compose.MutableState;
import coroutines.CoroutineBuilders;
import kotlin.coroutines.CoroutineContext;
import functions.Function1;
import kotlin.Unit;
import ui.Selection;
import ui.SelectionImpl;

/**
 * Toggle callback; case 0 expands or collapses the tree, case 1 changes the selection.
 */
public final class NodeExpansionHandler implements Function1 {
    public final int caseIndex;
    public final FileBrowserState state;

    public final FileEntry node;


    public NodeExpansionHandler(FileBrowserState state, FileEntry fileEntry) {
        caseIndex = 0;
        this.state = state;
        this.node = fileEntry;
    }
    public NodeExpansionHandler( FileEntry fileEntry,FileBrowserState state) {
        caseIndex = 1;
        this.node = fileEntry;
        this.state = state;
    }
    @Override
    public Object invoke(Object obj) {
        boolean isExpanding = ((Boolean) obj).booleanValue();
        switch (caseIndex){
            case 0:
                FileBrowserState $state = this.state;
                Intrinsics.checkParameter("$state", $state);
                FileEntry $node = this.node;
                Intrinsics.checkParameter("$node", $node);
                FilterState store = $state.store;
                // Expanding adds the node's children asynchronously and collapsing removes them.
                if (isExpanding) {
                    store.getClass();
                     AddNodeContinuation block =  new AddNodeContinuation(store, $node, null);
                    CoroutineBuilders.launch((CoroutineContext) store.scope, null, null, block, 3);
                } else {
                    store.getClass();
                     RemoveNodeContinuation block2 =  new RemoveNodeContinuation(store, $node, null);
                    CoroutineBuilders.launch((CoroutineContext) store.scope, null, null, block2, 3);
                }
                return Unit.INSTANCE;
            default:
                FileEntry $node2 = this.node;
                Intrinsics.checkParameter("$node", $node2);
                FileBrowserState $state2 = this.state;
                Intrinsics.checkParameter("$state", $state2);
                // Selection changes only for FileNode entries and only when the clipboard is
                // empty.
                if (($node2 instanceof FileNode) && $state2.clipboard.getValue() == null) {
                    MutableState mutableState = $state2.selection;
                    if (isExpanding) {
                        mutableState.setValue($state2.storage.resolveNode($node2, $state2.getSelection()));
                    } else {
                        Selection selection = $state2.getSelection();
                        String path = $node2.getPath();
                        mutableState.setValue(((SelectionImpl) selection).lookup(path));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

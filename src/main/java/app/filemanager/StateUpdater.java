/*
 * Function0 that performs one of 23 numbered ExplorerState updates chosen by kind and returns
 * Unit. Kinds 0 to 22 each have a case that returns directly. Any other kind falls out of the
 * switch to the code after it, which clears the controller's overlay. Kinds 1, 6 and 17 pass store
 * work to x7.A_2.r on store.scope instead of changing the state themselves.
 */
package app.filemanager;

import java.util.ArrayList;
import app.filemanager.ExplorerStore;
import app.settings.SettingsControllerFactory;

public final class StateUpdater
        implements kotlin.jvm.functions.Function0 {
    public final ExplorerState state;
    /**
     * Pairs: 0 and 12 set and clear isSearchActive, 3 and 13 isPasting, 4 and 15 isLoading, 7 and
     * 16 isRenaming, and 8 and 14 isBusy. Kinds 5 and 18 both call cancelMode, and 20 and 21 both
     * clear the selection.
     */
    public final int kind;


    public StateUpdater(ExplorerState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Only cases 0 and 1 return through this variable; the rest return Unit.INSTANCE directly.
        kotlin.Unit unitInstance;

        switch (kind) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
                state.isSearchActive.setValue(Boolean.TRUE);
                unitInstance = kotlin.Unit.INSTANCE;
                return unitInstance;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
                ExplorerStore store = state.store;

                // The lambda ignores its first argument and passes false as refresh's second
                // argument.
                kotlin.jvm.functions.Function2 refreshContinuation = (scope, cont) -> app.selection.RefreshContinuationKt.refresh(store, false, (kotlin.coroutines.Continuation) cont);
                x7.A_2.r(
                        ((C7.e_2) store.scope),
                        null,
                        null,
                        refreshContinuation,
                        3
                );
                unitInstance = kotlin.Unit.INSTANCE;
                return unitInstance;
            }
            case 2: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
                // Adds the currently selected files to history without clearing the selection,
                // unlike kinds 9 and 10.
                ArrayList paths  = state.selectedFiles();
                // An empty selection adds nothing to history.
                state.history.addAll(paths);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
                state.isPasting.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }

            case 4: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
                state.isLoading.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }

            case 5: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
                state.cancelMode();
                return kotlin.Unit.INSTANCE;
            }

            case 6: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
                ExplorerStore store = state.store;

                // Same pattern as kind 1, with selectFirst(store, cont) as the work.
                kotlin.jvm.functions.Function2 selectionContinuation = (scope, cont) -> app.selection.SelectFirstContinuationKt.selectFirst(store, (kotlin.coroutines.Continuation) cont);
                x7.A_2.r(
                        ((C7.e_2) store.scope),
                        null,
                        null,
                        selectionContinuation,
                        3
                );
                return kotlin.Unit.INSTANCE;
            }

            case 7: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
                state.isRenaming.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }

            case 8: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
                state.isBusy.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
                // Read before clearSelection so the CopyOperation is built from the files selected
                // when the action fires; swapping the two calls would build it from the cleared
                // state.
                ArrayList currentSelection = state.selectedFiles();
                state.clearSelection();
                CopyOperation copyOperation = new CopyOperation(currentSelection);
                // Replaces whatever the clipboard held, including a pending MoveOperation from
                // kind 10.
                state.clipboard.setValue(copyOperation);
                return kotlin.Unit.INSTANCE;
            }

            case 10: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
                ArrayList selectedFile = state.selectedFiles();
                state.clearSelection();
                // Same order of steps as kind 9, but the clipboard receives a MoveOperation.
                MoveOperation move = new MoveOperation(selectedFile);
                state.clipboard.setValue(move);
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
                // Clears all of history, including entries added by kind 2.
                state.history.clear();
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
                state.isSearchActive.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
                state.isPasting.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
                state.isBusy.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
                state.isLoading.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
                state.isRenaming.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
                // Uses the node that currentNode returns at the moment of the call; a null node
                // throws from the check below before any store work starts.
                FileEntry current = state.currentNode();
                ExplorerStore store = state.store;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(current, "node");

                kotlin.jvm.functions.Function2 updateNodeContinuation = (scope, cont) -> app.selection.UpdateNodeContinuationKt.updateNode(store, current, (kotlin.coroutines.Continuation) cont);
                x7.A_2.r(
                        ((C7.e_2) store.scope),
                        null,
                        null,
                        updateNodeContinuation,
                        3
                );
                return kotlin.Unit.INSTANCE;
            }

            case 18: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
                state.cancelMode();
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
                // Clears what StateAction kind 0 writes to pendingNode.
                state.pendingNode.setValue(null);
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
                state.clearSelection();
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
                state.clearSelection();
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
                // Empties the clipboard filled by kinds 9 and 10.
                state.clipboard.setValue(null);
                return kotlin.Unit.INSTANCE;
            }
        }
        // Reached for any kind outside 0 to 22. store.controller must be a
        // SettingsControllerFactory and its overlay an R.f0_2, otherwise a ClassCastException is
        // thrown.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
        SettingsControllerFactory controllerFactory = (SettingsControllerFactory) state.store.controller;
        R.f0_2 selection = (R.f0_2) controllerFactory.overlay;
        selection.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
